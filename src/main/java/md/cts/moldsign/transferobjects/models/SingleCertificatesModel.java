/*
 * Wraps exactly one CertificateModel as a WorkResult, where CertificateListModel wraps a list; the
 * reference is stored as given, not copied, and is null after the no-arg constructor.
 */
package md.cts.moldsign.transferobjects.models;

public final class SingleCertificatesModel implements WorkResult {

    private CertificateModel certificateModel;

    public SingleCertificatesModel() {
    }

    public SingleCertificatesModel(CertificateModel certificateModel) {
        this.certificateModel = certificateModel;
    }

    /**
     * @return the certificateModel
     */
    public CertificateModel getCertificateModel() {
        return certificateModel;
    }

    /**
     * @param certificateModel the certificateModel to set
     */
    public void setCertificateModel(CertificateModel certificateModel) {
        this.certificateModel = certificateModel;
    }

}
