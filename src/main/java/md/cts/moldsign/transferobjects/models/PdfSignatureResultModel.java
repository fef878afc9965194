package md.cts.moldsign.transferobjects.models;

/**
 * The verdict on one signature of a verified PDF.
 */
public final class PdfSignatureResultModel {
    /**
     * Stays false until setValid is called. It is written to JSON as "valid".
     */
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
