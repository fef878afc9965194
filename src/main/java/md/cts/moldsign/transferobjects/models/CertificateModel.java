package md.cts.moldsign.transferobjects.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

import iaik.asn1.ObjectID;
import iaik.asn1.structures.Name;
import iaik.asn1.structures.PolicyInformation;
import iaik.x509.V3Extension;
import iaik.x509.X509Certificate;
import iaik.x509.X509ExtensionInitException;
import iaik.x509.extensions.CertificatePolicies;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper Class for X509certificate with extended functionality. Class
 * represents loaded Digital Certificate in MoldSign Utility to be used within
 * requests within input and output models
 *
 * @see X509Certificate
 */
public final class CertificateModel implements WorkResult {

    // Values for field verified
    public static final int VERIFICATION_NOT_CHECKED = -1;
    /**
     * Verification codes stored in the verified field; a new model starts at
     * VERIFICATION_NOT_CHECKED.
     */
    public static final int VERIFICATION_OK = 0;
    public static final int VERIFICATION_EXPIRED = 1;
    public static final int VERIFICATION_REVOKED = 2;
    public static final int VERIFICATION_REVOKATION_NOT_AVAILABLE = 3;
    public static final int VERIFICATION_NOT_TRUSTED = 4;

    // Certificate usage values
    public static final int VALID_FOR_NONE = 0;
    /**
     * Usage codes; no field in this class holds them.
     */
    public static final int VALID_FOR_SIGNING = 1;
    public static final int VALID_FOR_ENCRYPTION = 2;

    private static final Logger logger = LoggerFactory.getLogger(CertificateModel.class);

    private String certificateId;
    private String label;
    private String providerId;
    private String policy;

    private String certificateName;

    private String subjectDN;
    private String issuerDN;

    private boolean authority;
    private boolean trusted;

    // certificate set as transient with CertificateBase64 setter/getter because
    // it is not directly used in jackson de/serialisation
    private transient X509Certificate certificate;

    /**
     * Starts as not checked until some caller sets the result of a verification.
     */
    private int verified = VERIFICATION_NOT_CHECKED;
    private boolean privateKeyPresent;

    /**
     * Default constructor should be present to allow bean derserialization
     */
    public CertificateModel() {
    }

    /**
     * Takes X509Certificate as parameter to wrap itself around
     *
     * @param certificate iaik.X509Certificate
     */
    public CertificateModel(X509Certificate certificate) {

        // Goes through setCertificate so the subject, issuer, policy and authority fields are
        // derived from the certificate.
        this.setCertificate(certificate);
    }

    /**
     * Default java X509Certificate to be translated
     *
     * @param certificate java.security.cert.X509Certificate to be converted to the
     *                    iaik implementation
     */
    public CertificateModel(java.security.cert.X509Certificate certificate) {
        // Converts by re-parsing the DER encoding into the iaik class. If the encoding fails, the
        // error is only logged and the model stays empty with a null certificate.
        X509Certificate cert = null;
        try {
            cert = new X509Certificate(certificate.getEncoded());
        } catch (CertificateException ex) {
            logger.error("CertificateModel", ex);
        }
        if (cert != null) {
            setCertificate(cert);
        }
    }

    /**
     * Constructs with params
     *
     * @param certificateId
     * @param label
     * @param providerId
     * @param certificate
     * @param privateKeyPresent
     */
    public CertificateModel(String certificateId, String label, String providerId,
            X509Certificate certificate, boolean privateKeyPresent) {
        this.certificateId = certificateId;
        this.label = label;
        this.providerId = providerId;
        // setCertificate must run here, not plain assignment, so the derived fields stay in step
        // with the certificate.
        this.setCertificate(certificate);
        this.privateKeyPresent = privateKeyPresent;
    }

    /**
     * X509Certificate encoded as byte array with BASE64 encoding applied.
     *
     * @return String with certificate encoded in Java X509Certificate in BASE64
     *         format, or null when no certificate is set
     */
    public String getCertificateBase64() {
        String base64 = null;
        if (this.certificate == null) {
            return null;
        }
        try {
            // Base64 of the DER encoding; an encoding failure is logged and null is returned.
            base64 = Base64.getEncoder().encodeToString(this.certificate.getEncoded());
        } catch (CertificateEncodingException ex) {
            logger.error("getCertificateBase64", ex);
        }
        return base64;
    }

    /**
     * Sets Java X509Certificate backwards from encoded BASE64 string
     *
     * @param certificate String with certificate encoded in Java X509Certificate in
     *                    BASE64 format; null, as written for a model without a
     *                    certificate, leaves the model unchanged
     */
    public void setCertificateBase64(String certificate) {
        if (certificate == null) {
            return;
        }
        // Invalid Base64 throws IllegalArgumentException from the decoder, which is not caught
        // here. A parse failure is logged and leaves the previous certificate and derived fields
        // unchanged.
        byte[] data = Base64.getDecoder().decode(certificate);
        try {
            this.setCertificate(new X509Certificate(data));
        } catch (CertificateException ex) {
            logger.error("setCertificateBase64", ex);
        }

    }

    /**
     * Returns encapsulated X509Certificate. Exposed via getters instead of public
     * field so that subjectDN, issuerDN, policy and authority in this class are
     * also updated when certificate itself is set
     * 
     * @return X509 certificate this model encapsulates
     */
    public X509Certificate getCertificate() {
        return certificate;
    }

    /**
     * Sets enclosed certificate
     *
     * @param certificate X509Certificate to enclose into CertificateModel object
     */
    @JsonIgnore
    public void setCertificate(X509Certificate certificate) {
        // The certificate must be assigned first, because getPolicyOid reads this field.
        this.certificate = certificate;
        this.subjectDN = certificate.getSubjectDN().getName();
        this.issuerDN = certificate.getIssuerDN().getName();
        this.policy = getPolicyOid();
        // Basic constraints of -1 mean not a CA, so any value of 0 or more marks the certificate
        // as an authority.
        authority = certificate.getBasicConstraints() >= 0;
    }

    /**
     * Generates a list of model details extracted from current certificate to be
     * presented from calling code in a user interface The CertificateDetailsModel
     * is a generic container
     * for displayed couple of field name / field value
     *
     * @return List of CertificateDetailsModel objects ready to be displayed to the
     *         user
     */
    @JsonIgnore
    public List<CertificateDetailsModel> getCertificateDetails() {
        List<CertificateDetailsModel> cdm = new ArrayList<>();
        // A new formatter is made on each call, because SimpleDateFormat is not thread safe. It
        // uses the default time zone.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        cdm.add(new CertificateDetailsModel("Version", "cdm.version",
                "V" + certificate.getVersion(), "V" + certificate.getVersion()));
        // Hex of the signed two's-complement bytes of the serial, so a serial whose high bit is
        // set gets a leading 00 byte.
        cdm.add(new CertificateDetailsModel("Serial Number", "cdm.serialNumber",
                HexFormat.of().formatHex(certificate.getSerialNumber().toByteArray()),
                HexFormat.of().formatHex(certificate.getSerialNumber().toByteArray())));
        cdm.add(new CertificateDetailsModel("Valid from", "cdm.validFrom",
                df.format(certificate.getNotBefore()),
                df.format(certificate.getNotBefore())));

        return cdm;
    }

    /**
     * Exposes underlying id of certificate
     *
     * @return String underlying id of certificate
     */
    public String getCertificateId() {
        return certificateId;
    }

    /**
     * @param certificateId String underlying id of certificate
     */
    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    /**
     * @return the issuerDN
     */
    public String getIssuerDN() {
        return issuerDN;
    }

    /**
     * @param issuerDN the issuerDN to set
     */
    public void setIssuerDN(String issuerDN) {
        this.issuerDN = issuerDN;
    }

    /**
     * @return the Label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the Label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Exposes the first policy OID of the CertificatePolicies extension of the
     * underlying Certificate
     *
     * @return String underlying id of policy, or null if none
     */
    public String getPolicy() {
        return policy;
    }

    /**
     * @param policy String underlying id of policy
     */
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    /**
     * Exposes if underlying Certificate has a Private key
     *
     * @return true if certificates has private key and false if not
     */
    public boolean isPrivateKeyPresent() {
        return privateKeyPresent;
    }

    /**
     * @param privateKeyPresent the privateKeyPresent to set
     */
    public void setPrivateKeyPresent(boolean privateKeyPresent) {
        this.privateKeyPresent = privateKeyPresent;
    }

    /**
     * @return the providerId
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * @param providerId the providerId to set
     */
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * @return the subjectDN
     */
    public String getSubjectDN() {
        return subjectDN;
    }

    /**
     * @param subjectDN the subjectDN to set
     */
    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    /**
     * Verification state, one of the VERIFICATION_* constants
     *
     * @return the verified
     */
    public int getVerified() {
        return verified;
    }

    /**
     *
     * @param verified integer value representing verification of this certificate
     */
    public void setVerified(int verified) {
        this.verified = verified;
    }

    /**
     * Whether the certificate is a CA certificate according to its basic
     * constraints
     *
     * @return the authority
     */
    public boolean isAuthority() {
        return authority;
    }

    /**
     * Return the first certificate policy OID if the certificate contains a CertificatePolicies extension,
     * otherwise null.
     *
     * @return policy object identifier (OID)
     */
    @JsonIgnore
    public String getPolicyOid() {
        String policyId = null;
        try {
            V3Extension policyExtension = certificate.getExtension(new ObjectID("2.5.29.32"));
            if (policyExtension instanceof CertificatePolicies policies) {
                // Only the first policy is reported; an empty policy list gives null.
                if (policies.getPolicyInformation().length > 0) {
                    PolicyInformation policyInformation = policies.getPolicyInformation()[0];
                    policyId = policyInformation.getPolicyIdentifier().getName();
                }
            }
        } catch (X509ExtensionInitException ex) {
            // A malformed extension is logged and treated as having no policy.
            logger.error("getPolicyOid", ex);
        }

        return policyId;
    }

    /**
     * Equality depends only on the provider and the certificate, not on the label, id or
     * verification state.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CertificateModel other = (CertificateModel) obj;
        if (!Objects.equals(this.providerId, other.providerId)) {
            return false;
        }
        return Objects.equals(this.certificate, other.certificate);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal models hash alike.
        int hash = 5;
        hash = 47 * hash + (this.providerId != null ? this.providerId.hashCode() : 0);
        hash = 47 * hash + (this.certificate != null ? this.certificate.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder resultBuilder = new StringBuilder();

        // Assumes the subject is an iaik Name, so that single attributes can be read from it.
        Name n = (Name) this.certificate.getSubjectDN();
        String name = n.getRDN(ObjectID.commonName);
        if (name != null && !name.isEmpty()) {
            // With a common name the result is "CN (O)", and O may print as "null"; without one
            // only O is used.
            name = name + " (" + n.getRDN(ObjectID.organization) + ")";
        } else {
            name = n.getRDN(ObjectID.organization);
        }

        resultBuilder.append(name);
        if (this.getPolicy() != null) {
            resultBuilder.append(" (").append(this.getPolicy()).append(")");
        }

        return resultBuilder.toString();
    }

    public boolean isTrusted() {
        return trusted;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }
}
