package md.cts.moldsign.transferobjects.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper Class for signing one or more files with additional attributes as
 * Certificate to be used to sign and Format to be used to sign
 */
public final class SignFileInputModel {


    // signature formats
    // standard XADES
    public static final String XADES = "XAdES-BES";
    // XADES with added timestamp
    public static final String XADES_T = "XAdES-T";
    // XADES with complete validation data
    public static final String XADES_C = "XAdES-C";

    // standard PADES
    public static final String PADES = "PAdES";
    // PADES with added timestamp
    public static final String PADES_T = "PAdES-T";

    // signature types
    public static final String EMBEDDED = "Embedded";
    /**
     * Embedded and Detached are the values meant for the type field.
     */
    public static final String DETACHED = "Detached";

    // digest algorithms to be used when generating digest from data to sign
    public static final String SHA1 = "SHA-1";
    public static final String SHA256 = "SHA-256";

    /**
     * One or more paths. When eachFileSeparately is false, the files may share one signature file.
     */
    private List<String> filesToSign;
    private String signatureFile;
    private String destinationFile;
    private String signatureReference;
    private CertificateModel certificate;
    // which signature format should be generated - for possible formats look at constants defined in this class
    private String signFormat;
    // digest used for signing for possible values see constants for digests defined in this class
    private String signAlgorithm;
    private String pin;
    // signature type - Embedded or Detached
    private String type;
    // whether each file is signed separately
    private boolean eachFileSeparately;
    // external api call - 3rd party requester
    private String requester;

    public SignFileInputModel() {
    }

    /**
     * The digest algorithm comes in as the parameter named algorithm and is stored in
     * signAlgorithm.
     */
    public SignFileInputModel(List<String> filesToSign, String signatureFile,
            String destinationFile, String signatureReference,
            CertificateModel certificate, String signFormat, String pin,
            String type, String algorithm, boolean eachFileSeparately) {
        this.filesToSign = filesToSign;
        this.signatureFile = signatureFile;
        this.destinationFile = destinationFile;
        this.signatureReference = signatureReference;
        this.certificate = certificate;
        this.signFormat = signFormat;
        this.signAlgorithm = algorithm;
        this.pin = pin;
        this.type = type;
        this.eachFileSeparately = eachFileSeparately;
    }

    // builds a single file signing request from a data signing request
    public SignFileInputModel(SignDataInputModel sdim, String originalFile, String destinationFile) {
        // Wraps the single file in a new mutable list, so it can later be added to.
        List<String> filesList = new ArrayList<>();
        filesList.add(originalFile);
        this.filesToSign = filesList;
        this.destinationFile = destinationFile;
        this.signatureReference = sdim.getSignatureReference();
        this.certificate = sdim.getCertificate();
        this.signFormat = sdim.getSignFormat();
        this.signAlgorithm = sdim.getAlgorithm();
        this.type = sdim.getSignatureType();
        // Set to true because only one file is given.
        this.eachFileSeparately = true;
        // save sender's id
        this.requester = sdim.getRequester();
    }

    public String getDestinationFile() {
        return destinationFile;
    }

    public void setDestinationFile(String destinationFile) {
        this.destinationFile = destinationFile;
    }

    public List<String> getFilesToSign() {
        return filesToSign;
    }

    public void setFilesToSign(List<String> filesToSign) {
        this.filesToSign = filesToSign;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    public String getSignFormat() {
        return signFormat;
    }

    public void setSignFormat(String signFormat) {
        this.signFormat = signFormat;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getSignatureReference() {
        return signatureReference;
    }

    public void setSignatureReference(String signatureReference) {
        this.signatureReference = signatureReference;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSignAlgorithm() {
        return signAlgorithm;
    }

    public void setSignAlgorithm(String signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    /**
     * @return whether each file is signed separately, true for a request built from a data
     *         signing request
     */
    public boolean isEachFileSeparately() {
        return eachFileSeparately;
    }

    /**
     * There is no setter for requester, so only the data-request constructor sets it.
     */
    public String getRequester() {
        return requester;
    }

}
