/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.x509;

import iaik.asn1.ObjectID;
import iaik.asn1.structures.Name;
import iaik.asn1.structures.PolicyInformation;
import iaik.x509.extensions.CertificatePolicies;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Date;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * An X.509 certificate, parsed by the JDK's CertificateFactory.
 */
public class X509Certificate {

    private static final String CERTIFICATE_POLICIES = "2.5.29.32";

    private final java.security.cert.X509Certificate certificate;

    /**
     * @param encoded the certificate, DER or PEM
     * @throws CertificateException when the bytes are not a certificate
     */
    public X509Certificate(byte[] encoded) throws CertificateException {
        certificate = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
    }

    public Name getSubjectDN() {
        return new Name(certificate.getSubjectX500Principal());
    }

    public Name getIssuerDN() {
        return new Name(certificate.getIssuerX500Principal());
    }

    /**
     * @return -1 when the certificate is not a CA, else its path length constraint
     */
    public int getBasicConstraints() {
        return certificate.getBasicConstraints();
    }

    public int getVersion() {
        return certificate.getVersion();
    }

    public BigInteger getSerialNumber() {
        return certificate.getSerialNumber();
    }

    public Date getNotBefore() {
        return certificate.getNotBefore();
    }

    public byte[] getEncoded() throws CertificateEncodingException {
        return certificate.getEncoded();
    }

    /**
     * Only the certificate-policies extension is parsed by this stand-in.
     *
     * @return the extension, or null when the certificate lacks it
     * @throws X509ExtensionInitException when its value does not parse, or it is another
     *                                    extension
     */
    public V3Extension getExtension(ObjectID type) throws X509ExtensionInitException {
        byte[] value = certificate.getExtensionValue(type.getName());
        if (value == null) {
            return null;
        }
        if (!CERTIFICATE_POLICIES.equals(type.getName())) {
            throw new X509ExtensionInitException("Extension not supported: " + type.getName(), null);
        }
        try {
            org.bouncycastle.asn1.x509.PolicyInformation[] policies = org.bouncycastle.asn1.x509.CertificatePolicies
                    .getInstance(ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(value).getOctets()))
                    .getPolicyInformation();
            PolicyInformation[] result = new PolicyInformation[policies.length];
            for (int i = 0; i < policies.length; i++) {
                result[i] = new PolicyInformation(new ObjectID(policies[i].getPolicyIdentifier().getId()));
            }
            return new CertificatePolicies(result);
        } catch (IOException | IllegalArgumentException ex) {
            throw new X509ExtensionInitException("Invalid certificate policies", ex);
        }
    }

    /**
     * @param detailed true for the certificate's full text, false for its subject alone
     */
    public String toString(boolean detailed) {
        return detailed ? certificate.toString() : getSubjectDN().getName();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof X509Certificate other && certificate.equals(other.certificate);
    }

    @Override
    public int hashCode() {
        return certificate.hashCode();
    }
}
