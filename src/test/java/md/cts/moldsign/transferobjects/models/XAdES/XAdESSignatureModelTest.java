/*
 * Tests XAdESSignatureModel. It checks the details list built from format, type, signer, id and
 * signing time, and the two entries appended once a time stamp is set. It also checks the JSON
 * form inside XadesSignatureModelContainer. Time strings depend on the JVM default zone, so it is
 * set to UTC and restored in finally.
 */
package md.cts.moldsign.transferobjects.models.XAdES;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.TimeZone;

import md.cts.moldsign.transferobjects.models.CertificateDetailsModel;
import md.cts.moldsign.transferobjects.models.CertificateModel;
import md.cts.moldsign.transferobjects.models.TestCertificates;

import org.junit.jupiter.api.Test;

class XAdESSignatureModelTest {

    /**
     * A signer certificate without policies, so its shown name has only CN and O parts and no
     * policy suffix.
     */
    private static XAdESSignatureModel signature() throws Exception {
        XAdESSignatureModel signature = new XAdESSignatureModel();
        signature.setSigner(new CertificateModel(
                TestCertificates.create("CN=Ion Popescu,O=Test Org", BigInteger.TEN, false, null)));
        signature.setSignatureFormat("XAdES-BES");
        signature.setId("sig-1");
        signature.setTimeSigned(TestCertificates.NOT_BEFORE);
        return signature;
    }

    @Test
    void showsSignatureDetails() throws Exception {
        TimeZone defaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            XAdESSignatureModel signature = signature();

            List<CertificateDetailsModel> details = signature.getSignatureDetails();
            assertEquals("Ion Popescu (Test Org)", signature.toString());
            assertEquals(List.of("Format", "Type", "Signer", "id", "Time Signed"),
                    details.stream().map(CertificateDetailsModel::getFieldName).toList());
            // Type is fixed at XAdES, and the signing time uses Date.toString in the default zone,
            // unlike the slash format of a certificate's Valid from.
            assertEquals(List.of("XAdES-BES", "XAdES", "Ion Popescu (Test Org)", "sig-1", "Fri Jan 02 03:04:05 UTC 2026"),
                    details.stream().map(CertificateDetailsModel::getFieldValue).toList());
            // The signer's full text lists the subject's RDNs one per line, each ending in a
            // newline.
            assertEquals("CN=Ion Popescu\nO=Test Org\n", details.get(2).getFieldDetails());

            X509Certificate authority = TestCertificates.create("CN=TSA,O=Time Org", BigInteger.TWO, false, null);
            TimeStampModel timestamp = new TimeStampModel();
            timestamp.setSigner(new CertificateModel(authority));
            timestamp.setTime(TestCertificates.NOT_BEFORE);
            signature.setTimestamp(timestamp);

            details = signature.getSignatureDetails();
            // Five base entries plus the authority and time of the stamp gives seven.
            assertEquals(7, details.size());
            assertEquals("Time Stamp Authority", details.get(5).getFieldName());
            // The authority entry shows the full RFC 2253 DN rather than the shown name, and its
            // details hold the JDK certificate's own text.
            assertEquals("CN=TSA,O=Time Org", details.get(5).getFieldValue());
            assertEquals(authority.toString(), details.get(5).getFieldDetails());
            assertEquals("Time Stamp Time", details.get(6).getFieldName());
            assertEquals("Fri Jan 02 03:04:05 UTC 2026", details.get(6).getFieldValue());
        } finally {
            TimeZone.setDefault(defaultZone);
        }
    }

    @Test
    void writesContainerWithSignatureDetails() throws Exception {
        XAdESSignatureModel signature = signature();

        // Serialized and parsed as a tree so fields can be checked without reading the container
        // back.
        JsonNode node = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(
                new XadesSignatureModelContainer(List.of(signature))));

        JsonNode written = node.get("signatures").get(0);
        assertEquals("sig-1", written.get("id").asText());
        assertEquals(signature.getSigner().getCertificateBase64(), written.get("signer").get("certificateBase64").asText());
        assertEquals("Signer", written.get("signatureDetails").get(2).get("fieldName").asText());
        // Details are written with their translation keys, here the signer's, alongside the
        // English field name.
        assertEquals("sdm.signer", written.get("signatureDetails").get(2).get("fieldKey").asText());
    }
}
