/*
 * Wraps a single certificate file path string for an import request; the no-arg constructor leaves
 * it null until setCertificateFile is called.
 */
package md.cts.moldsign.transferobjects.models;

/**
 * Simple wrapper accepting File to be imported as Certificate
 */
public final class ImportCertificateModel {

    private String certificateFile;

    public ImportCertificateModel(String certificateFile) {
        this.certificateFile = certificateFile;
    }

    public ImportCertificateModel() {
    }

    public String getCertificateFile() {
        return certificateFile;
    }

    public void setCertificateFile(String certificateFile) {
        this.certificateFile = certificateFile;
    }
}
