/*
 * Tests CertificateModel against certificates built by TestCertificates. It covers what the model
 * derives from a JDK or IAIK certificate: the subject and issuer names, the first policy, the
 * authority flag, the shown name and the details list. It also covers its JSON form, and how it
 * copes with a policy extension that does not parse or with Base64 that decodes to something other
 * than a certificate. Two tests replace JVM-wide state (the default time zone, System.err) and put
 * it back in finally blocks. Tests running in parallel that read those globals could therefore see
 * the swapped values.
 */
package md.cts.moldsign.transferobjects.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.TimeZone;

import org.bouncycastle.asn1.DERUTF8String;
import org.junit.jupiter.api.Test;

class CertificateModelTest {

    /**
     * Subject with both CN and O; the tests expect getSubjectDN to return it unchanged and the
     * shown name to put the O value in parentheses after the CN value.
     */
    static final String SUBJECT = "CN=Ion Popescu,O=Test Org";

    /**
     * Also used by the request and response tests: a non-authority certificate with serial 10 and
     * two policy OIDs, so the model's policy can be checked to be the first of them.
     */
    static X509Certificate signerCertificate() throws Exception {
        return TestCertificates.create(SUBJECT, BigInteger.TEN, false,
                TestCertificates.policies("1.3.6.1.4.1.99.1", "1.3.6.1.4.1.99.2"));
    }

    /** Runs the action and returns what it wrote to System.err, where slf4j-simple logs. */
    private static String stderrOf(Runnable action) {
        PrintStream original = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on so each log line lands in the buffer before System.err is put back;
        // toString then decodes the bytes with the platform default charset.
        System.setErr(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            // Restored in finally so a throwing action cannot leave later tests writing into the
            // buffer.
            System.setErr(original);
        }
        return captured.toString();
    }

    @Test
    void wrapsCertificateAndDerivesWhatTheUserIsShown() throws Exception {
        X509Certificate certificate = signerCertificate();
        CertificateModel model = new CertificateModel(certificate);

        assertEquals(SUBJECT, model.getSubjectDN());
        assertEquals(TestCertificates.ISSUER, model.getIssuerDN());
        assertEquals("1.3.6.1.4.1.99.1", model.getPolicy());
        assertFalse(model.isAuthority());
        // The shown name joins the CN value, then the O value in parentheses, then the first
        // policy OID in parentheses; the second OID is dropped.
        assertEquals("Ion Popescu (Test Org) (1.3.6.1.4.1.99.1)", model.toString());

        iaik.x509.X509Certificate iaikCertificate = new iaik.x509.X509Certificate(certificate.getEncoded());
        CertificateModel fromIaik = new CertificateModel(iaikCertificate);
        CertificateModel full = new CertificateModel("id", "label", "provider", iaikCertificate, true);
        // Models built from the JDK certificate, from an IAIK certificate of the same encoding and
        // through the five-argument constructor all show the same name.
        assertEquals(model.toString(), fromIaik.toString());
        assertEquals(model.toString(), full.toString());
        assertEquals(model, fromIaik);
        assertEquals(model.hashCode(), fromIaik.hashCode());
        // Equality therefore covers more than the certificate: the same certificate with id,
        // label, provider and flag set makes a different model.
        assertFalse(model.equals(full), "another provider makes another model");
    }

    @Test
    void authorityWithoutPolicyOrCommonName() throws Exception {
        // Authority comes from the critical basicConstraints extension with cA true; with no
        // policy and no CN the shown name falls back to the O value alone, with no parentheses.
        CertificateModel model = new CertificateModel(
                TestCertificates.create("O=Root Org", BigInteger.ONE, true, null));

        assertTrue(model.isAuthority());
        assertNull(model.getPolicy());
        assertEquals("Root Org", model.toString());
    }

    @Test
    void showsCertificateDetails() throws Exception {
        TimeZone defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Serial 0x80ab has its top bit set, so its two's-complement bytes gain a leading zero
            // byte, which is why the expected hex is 0080ab rather than 80ab.
            CertificateModel model = new CertificateModel(
                    TestCertificates.create(SUBJECT, new BigInteger("80ab", 16), false, null));

            List<CertificateDetailsModel> details = model.getCertificateDetails();

            assertEquals(List.of("Version", "Serial Number", "Valid from"),
                    details.stream().map(CertificateDetailsModel::getFieldName).toList());
            // Version shows as V3 from the version number 3, and Valid from is NOT_BEFORE rendered
            // in UTC.
            assertEquals(List.of("V3", "0080ab", "01/02/2026 03:04:05"),
                    details.stream().map(CertificateDetailsModel::getFieldValue).toList());
        } finally {
            TimeZone.setDefault(defaultZone);
        }
    }

    @Test
    void sendsCertificateAsJson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        CertificateModel model = new CertificateModel(signerCertificate());

        // The model is written through its getters, so derived values such as subjectDN and policy
        // appear in the JSON alongside certificateBase64.
        String json = mapper.writeValueAsString(model);
        JsonNode node = mapper.readTree(json);
        assertEquals(model.getCertificateBase64(), node.get("certificateBase64").asText());
        assertEquals(SUBJECT, node.get("subjectDN").asText());
        assertEquals("1.3.6.1.4.1.99.1", node.get("policy").asText());
        // The certificate object, the details list and the raw policy OID are kept out of the
        // JSON.
        assertFalse(node.has("certificate") || node.has("certificateDetails") || node.has("policyOid"));

        // Reading back must rebuild the certificate from certificateBase64, giving an equal model
        // with the same issuer and shown name.
        CertificateModel read = mapper.readValue(json, CertificateModel.class);
        assertEquals(model, read);
        assertEquals(model.getIssuerDN(), read.getIssuerDN());
        assertEquals(model.toString(), read.toString());

        CertificateModel restored = new CertificateModel();
        restored.setCertificateBase64(model.getCertificateBase64());
        assertEquals(model.getCertificate(), restored.getCertificate());
    }

    @Test
    void sendsModelWithoutCertificateAsJson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        CertificateModel model = new CertificateModel();
        model.setLabel("label");

        String json = mapper.writeValueAsString(model);
        // With no certificate, certificateBase64 is written as JSON null, and reading that null
        // back leaves the certificate null without throwing.
        assertTrue(mapper.readTree(json).get("certificateBase64").isNull(), json);

        CertificateModel read = mapper.readValue(json, CertificateModel.class);
        assertNull(read.getCertificate());
        assertEquals("label", read.getLabel());
    }

    @Test
    void unparsablePolicyIsLoggedAndLeftOut() throws Exception {
        // A UTF8 string in place of the policy sequence gives a certificate whose policy extension
        // is present but does not parse.
        X509Certificate certificate = TestCertificates.create(SUBJECT, BigInteger.TWO, false,
                new DERUTF8String("not a policy list"));
        // One-element array because the lambda may only assign to effectively final locals.
        CertificateModel[] model = new CertificateModel[1];

        String log = stderrOf(() -> model[0] = new CertificateModel(certificate));

        // The failure is logged under the method name and construction carries on: the policy is
        // null while the subject is still derived.
        assertTrue(log.contains("getPolicyOid"), log);
        assertNull(model[0].getPolicy());
        assertEquals(SUBJECT, model[0].getSubjectDN());
    }

    @Test
    void badCertificateBase64KeepsThePreviousCertificate() throws Exception {
        CertificateModel model = new CertificateModel(signerCertificate());
        iaik.x509.X509Certificate previous = model.getCertificate();

        // Valid Base64 of bytes that are not a certificate: the setter logs and keeps the previous
        // certificate and every value derived from it.
        String log = stderrOf(() -> model.setCertificateBase64(
                Base64.getEncoder().encodeToString("not a certificate".getBytes())));

        assertTrue(log.contains("setCertificateBase64"), log);
        assertSame(previous, model.getCertificate());
        assertEquals(SUBJECT, model.getSubjectDN());
        assertEquals("1.3.6.1.4.1.99.1", model.getPolicy());
        // Text that is not Base64 at all is not absorbed this way; the call throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> model.setCertificateBase64("not base64!"));
    }
}
