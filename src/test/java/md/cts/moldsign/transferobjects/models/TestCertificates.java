/*
 * Builds signed X.509 v3 certificates for tests with Bouncy Castle. Each call makes a fresh
 * 256-bit EC key pair and signs with its private half using SHA256withECDSA. The certificate is
 * valid for one day from NOT_BEFORE and always names ISSUER as issuer, with optional CA basic
 * constraints and an optional policies value.
 */
package md.cts.moldsign.transferobjects.models;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Makes the certificates that the tests wrap, all issued by "CN=Test CA,O=Test Org".
 */
public final class TestCertificates {

    /**
     * Written in RFC 2253 form, which is what the model's getIssuerDN is expected to return.
     */
    public static final String ISSUER = "CN=Test CA,O=Test Org";
    /**
     * A fixed start of validity keeps the tests' expected date strings stable.
     */
    public static final Date NOT_BEFORE = Date.from(Instant.parse("2026-01-02T03:04:05Z"));

    private TestCertificates() {
    }

    /**
     * @param policies the value of a non-critical certificate-policies extension, or null for none
     */
    public static X509Certificate create(String subject, BigInteger serial, boolean authority,
            ASN1Encodable policies) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        // 86,400,000 ms is 24 hours, so every certificate expires one day after NOT_BEFORE.
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(new X500Principal(ISSUER), serial,
                NOT_BEFORE, new Date(NOT_BEFORE.getTime() + 86_400_000L), new X500Principal(subject),
                keys.getPublic());
        if (authority) {
            // Critical basicConstraints with cA true makes the JDK report a CA through
            // getBasicConstraints instead of -1.
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        }
        if (policies != null) {
            // Takes any ASN.1 value, which lets a test put in one that is not a policy list.
            builder.addExtension(Extension.certificatePolicies, false, policies);
        }
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
    }

    /**
     * One PolicyInformation per OID, without qualifiers and in the order given; no arguments gives
     * an empty sequence.
     */
    public static CertificatePolicies policies(String... oids) {
        return new CertificatePolicies(Arrays.stream(oids)
                .map(oid -> new PolicyInformation(new ASN1ObjectIdentifier(oid)))
                .toArray(PolicyInformation[]::new));
    }
}
