/*
 * Holds the inputs for a signature removal request: the signed file path, the destination file
 * path and a signature reference string, as plain fields with accessors and no checks.
 */
package md.cts.moldsign.transferobjects.models;

public final class DeleteSignatureInputModel {

    private String signatureFile;
    private String destinationFile;
    private String signatureReference;

    /**
     * Takes the signed file first, then the destination, then the reference; the no-arg
     * constructor below leaves all three null.
     */
    public DeleteSignatureInputModel(String signatureFile,
            String destinationFile, String signatureReference) {
        this.signatureFile = signatureFile;
        this.destinationFile = destinationFile;
        this.signatureReference = signatureReference;
    }

    public DeleteSignatureInputModel() {
    }

    public String getDestinationFile() {
        return destinationFile;
    }

    public void setDestinationFile(String destinationFile) {
        this.destinationFile = destinationFile;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    public String getSignatureReference() {
        return signatureReference;
    }

    public void setSignatureReference(String signatureReference) {
        this.signatureReference = signatureReference;
    }
}
