/*
 * Wraps a single signature-file string for a request, with a no-argument constructor and a setter
 * for binding plus a one-argument constructor.
 */
package md.cts.moldsign.transferobjects.models.XAdES;

public class GetSignatureFileInputModel {
    private String signatureFile;

    public GetSignatureFileInputModel() {
    }

    public GetSignatureFileInputModel(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }
}
