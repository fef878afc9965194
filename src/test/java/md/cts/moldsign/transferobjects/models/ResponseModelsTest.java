/*
 * Writes response models with Jackson and checks either an exact JSON string or a round trip.
 * Certificate lists and single certificates must read back to equal models. The other responses
 * are compared as strings, so field order, names and left-out fields all matter.
 */
package md.cts.moldsign.transferobjects.models;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ResponseModelsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void sendsCertificatesAsWorkResults() throws Exception {
        CertificateModel signer = new CertificateModel(CertificateModelTest.signerCertificate());
        CertificateModel authority = new CertificateModel(
                TestCertificates.create("O=Root Org", BigInteger.ONE, true, null));

        // The round trip keeps both models and their order, one non-authority and one authority
        // certificate.
        CertificateListModel list = mapper.readValue(
                mapper.writeValueAsString(new CertificateListModel(List.of(signer, authority))),
                CertificateListModel.class);
        assertEquals(List.of(signer, authority), list.getCertificateModel());

        SingleCertificatesModel single = mapper.readValue(
                mapper.writeValueAsString(new SingleCertificatesModel(authority)), SingleCertificatesModel.class);
        assertEquals(authority, single.getCertificateModel());
    }

    @Test
    void writesTheResponses() throws Exception {
        assertEquals("{\"saveToPath\":\"out.pdf\"}", mapper.writeValueAsString(new SignPdfResponseModel("out.pdf")));
        assertEquals("{\"file\":\"gone.txt\"}", mapper.writeValueAsString(new SafeDeleteResponseModel("gone.txt")));

        VerifyPdfResponseModel pdf = new VerifyPdfResponseModel(true);
        // An unset signatures list is left out of the JSON and appears once set.
        assertEquals("{\"valid\":true}", mapper.writeValueAsString(pdf));
        PdfSignatureResultModel signature = new PdfSignatureResultModel();
        signature.setValid(true);
        pdf.setSignatures(List.of(signature));
        assertEquals("{\"valid\":true,\"signatures\":[{\"valid\":true}]}", mapper.writeValueAsString(pdf));

        List<String> counterSignatures = new ArrayList<>(List.of("c1"));
        VerifySignedFileResponseModel signed = new VerifySignedFileResponseModel(true, counterSignatures, false, null);
        // Added after construction, so c2 must not appear: the expected output shows the
        // constructor does not keep the caller's list.
        counterSignatures.add("c2");
        assertEquals("[\"c1\"]", mapper.readTree(mapper.writeValueAsString(signed)).get("counterSignatures").toString());
        // Null counter-signatures are written as an empty array, not as null.
        assertEquals("[]", mapper.readTree(mapper.writeValueAsString(
                new VerifySignedFileResponseModel(true, null, false, null))).get("counterSignatures").toString());
    }
}
