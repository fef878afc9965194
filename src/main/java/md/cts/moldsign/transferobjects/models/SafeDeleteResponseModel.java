package md.cts.moldsign.transferobjects.models;

/**
 * Simple wrapper containing only the String field file, returned to the caller
 * after a safe delete
 */
public final class SafeDeleteResponseModel implements WorkResult{

    private String file;

    public SafeDeleteResponseModel(String file)  {
        this.file = file;
    }

    public SafeDeleteResponseModel()  {
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
    
}
