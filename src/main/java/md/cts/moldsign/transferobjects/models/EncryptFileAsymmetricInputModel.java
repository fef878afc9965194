/*
 * Holds the inputs for an asymmetric file encryption: a source path, the CertificateModel to use
 * and a target path; unlike the decryption input it has no PIN field.
 */
package md.cts.moldsign.transferobjects.models;

public final class EncryptFileAsymmetricInputModel {

    private String filePath;
    private CertificateModel certificate;
    private String saveFileTo;

    public EncryptFileAsymmetricInputModel() {
    }

    /**
     * Arguments follow the field order path, certificate, target; the CertificateModel reference
     * is stored as given, not copied.
     */
    public EncryptFileAsymmetricInputModel(String filePath,
            CertificateModel certificate, String saveFileTo) {
        this.filePath = filePath;
        this.certificate = certificate;
        this.saveFileTo = saveFileTo;
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSaveFileTo() {
        return saveFileTo;
    }

    public void setSaveFileTo(String saveFileTo) {
        this.saveFileTo = saveFileTo;
    }

}
