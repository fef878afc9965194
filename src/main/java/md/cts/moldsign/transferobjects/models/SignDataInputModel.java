package md.cts.moldsign.transferobjects.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Wrapper Class to upload data for signing with additional attributes as
 * Certificate to be used to sign and Format to be used to sign
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SignDataInputModel {

    // signature format
    public static final String XADES = "XAdES";
    // kinds of data to be signed
    public static final String binary = "Binary";
    public static final String text = "\u0422ext";

    // what kind of document should be signed
    // XML document
    public static final String xml = "xml";
    // PDF document
    public static final String pdf = "pdf";

    /**
     * Signing input as a string; its meaning depends on contentType.
     */
    private String data;
    private String contentType;
    private String algorithm;
    private String signFormat;
    private String signatureReference;
    private String signatureType;
    private CertificateModel certificate;
    // external api call - 3rd party requester
    private String requester;
    // external api call - http callback endpoint to be invoked to return results of signing
    private String httpCallBackURL;
    // external api call - identification to distinguish httpcallbacks belonging to same requester
    private String httpCallBackID;

    public SignDataInputModel() {
    }

    /**
     * The pin argument is accepted but no field here stores it, and this class has no pin field.
     */
    public SignDataInputModel(String data, String contentType,
            String algorithm, String signFormat, String signatureReference,
            String signatureType, CertificateModel certificate,
            String pin) {
        this.data = data;
        this.contentType = contentType;
        this.algorithm = algorithm;
        this.signFormat = signFormat;
        this.signatureReference = signatureReference;
        this.signatureType = signatureType;
        this.certificate = certificate;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSignFormat() {
        return signFormat;
    }

    public void setSignFormat(String signFormat) {
        this.signFormat = signFormat;
    }

    public String getSignatureReference() {
        return signatureReference;
    }

    public void setSignatureReference(String signatureReference) {
        this.signatureReference = signatureReference;
    }

    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getHttpCallBackURL() {
        return httpCallBackURL;
    }

    public void setHttpCallBackURL(String httpCallBackURL) {
        this.httpCallBackURL = httpCallBackURL;
    }

    public String getHttpCallBackID() {
        return httpCallBackID;
    }

    public void setHttpCallBackID(String httpCallBackID) {
        this.httpCallBackID = httpCallBackID;
    }

}
