/*
 * Pairs the time of a timestamp with the certificate of its signer;
 * XAdESSignatureModel.getSignatureDetails reads both, and it throws if either is null.
 */
package md.cts.moldsign.transferobjects.models.XAdES;

import md.cts.moldsign.transferobjects.models.CertificateModel;

public final class TimeStampModel {
    private java.util.Date time;
    private CertificateModel signer;

    public CertificateModel getSigner() {
        return signer;
    }

    public void setSigner(CertificateModel signer) {
        this.signer = signer;
    }

    public java.util.Date getTime() {
        return time;
    }

    public void setTime(java.util.Date time) {
        this.time = time;
    }
}
