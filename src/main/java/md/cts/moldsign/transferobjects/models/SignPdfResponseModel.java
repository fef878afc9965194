/*
 * Returns one path string as a WorkResult, set through the constructor or setSaveToPath.
 */
package md.cts.moldsign.transferobjects.models;

public final class SignPdfResponseModel implements WorkResult {

    /**
     * @return the saveToPath
     */
    public String getSaveToPath() {
        return saveToPath;
    }

    /**
     * @param saveToPath the saveToPath to set
     */
    public void setSaveToPath(String saveToPath) {
        this.saveToPath = saveToPath;
    }

    /**
     * Declared after its accessors, which Java allows without effect; it stays null with the
     * no-arg constructor.
     */
    private String saveToPath;
    
    public SignPdfResponseModel() {
    }

    public SignPdfResponseModel(String saveToPath) {
        this.saveToPath = saveToPath;
    }

}
