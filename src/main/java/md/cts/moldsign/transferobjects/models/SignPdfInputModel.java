package md.cts.moldsign.transferobjects.models;

/**
 * Request to sign one PDF; format is expected to be PADES or PADES_T.
 */
public final class SignPdfInputModel {

    // standard PADES
    public static final String PADES = "PAdES";
    // PADES with added timestamp
    public static final String PADES_T = "PAdES-T";

    private String originalFile;
    private String signedFile;
    // might be either PAdES or PAdES_T
    private String format;
    private String algorithm;
    private CertificateModel certificate;
    private String pin;
    private String requester;

    public SignPdfInputModel() {
    }

    /**
     * Constructor accepts as parameters a SignDataInputModel and the PDF which needs to be signed
     *
     * @param sdim input data
     * @param originalFile file to be signed
     * @param destinationFile file to be saved under after signing finished
     */
    public SignPdfInputModel(SignDataInputModel sdim,
            String originalFile, String destinationFile) {
        this.originalFile = originalFile;
        this.signedFile = destinationFile;
        this.certificate = sdim.getCertificate();
        this.format = sdim.getSignFormat();
        this.algorithm = sdim.getAlgorithm();
        this.requester = sdim.getRequester();
    }
    
    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(
            CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getOriginalFile() {
        return originalFile;
    }

    public void setOriginalFile(String originalFile) {
        this.originalFile = originalFile;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSignedFile() {
        return signedFile;
    }

    public void setSignedFile(String signedFile) {
        this.signedFile = signedFile;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Set only by the constructor; no setter exists.
     */
    public String getRequester() {
        return requester;
    }

}
