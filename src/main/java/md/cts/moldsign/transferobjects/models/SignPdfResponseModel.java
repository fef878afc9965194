package md.cts.moldsign.transferobjects.models;

/**
 * Returns the path where the signed PDF was saved.
 */
public final class SignPdfResponseModel implements WorkResult {

    /**
     * @return the saveToPath
     */
    public String getSaveToPath() {
        return path;
    }

    /**
     * @param saveToPath the saveToPath to set
     */
    public void setSaveToPath(String saveToPath) {
        this.path = saveToPath;
    }

    /**
     * The field is named path, while the accessors use saveToPath; a serialiser using the getters
     * sees saveToPath.
     */
    private String path;
    
    public SignPdfResponseModel() {
    }

    public SignPdfResponseModel(String saveToPath) {
        this.path = saveToPath;
    }

}
