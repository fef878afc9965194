/*
 * Carries the input for verifying signed files: a list of file strings plus a signature string and
 * its id, filled either by the three-argument constructor or by the no-argument constructor
 * followed by the setters.
 */
package md.cts.moldsign.transferobjects.models;

import java.util.List;

public final class VerifySignedFileInputModel implements WorkResult {
    private List<String> signedFiles;
    private String signature;
    private String signatureId;

    public VerifySignedFileInputModel() {
    }

    /**
     * The list is stored as the same reference the caller passed in, so later changes to that list
     * also show through getSignedFiles.
     */
    public VerifySignedFileInputModel(List<String> signedFiles, String signature, String signatureId) {
        this.signedFiles = signedFiles;
        this.signature = signature;
        this.signatureId = signatureId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<String> getSignedFiles() {
        return signedFiles;
    }

    public void setSignedFiles(List<String> signedFiles) {
        this.signedFiles = signedFiles;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }
}
