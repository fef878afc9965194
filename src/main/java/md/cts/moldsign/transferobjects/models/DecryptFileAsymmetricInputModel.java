/*
 * Holds the inputs for an asymmetric file decryption: source path, target path, the
 * CertificateModel to use and a PIN, as plain fields with accessors; nothing here checks them, so
 * any may be null.
 */
package md.cts.moldsign.transferobjects.models;

public final class DecryptFileAsymmetricInputModel {

    private String filePath;
    private String saveFileTo;
    private CertificateModel certificate;
    private String pin;

    public DecryptFileAsymmetricInputModel() {
    }

    /**
     * Arguments come in the order path, certificate, target, PIN, which differs from the field
     * order; the body assigns each by name, so callers must follow the parameter order.
     */
    public DecryptFileAsymmetricInputModel(String filePath,
            CertificateModel certificate, String saveFileTo, String pin) {
        this.filePath = filePath;
        this.saveFileTo = saveFileTo;
        this.pin = pin;
        this.certificate = certificate;
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getSaveFileTo() {
        return saveFileTo;
    }

    public void setSaveFileTo(String saveFileTo) {
        this.saveFileTo = saveFileTo;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

}
