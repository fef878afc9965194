/*
 * Checks the request models. A SignDataInputModel read from JSON is turned into file- and
 * PDF-signing requests by their two-path constructors. The other request models are read from JSON
 * with Jackson. The certificate travels as an object holding only certificateBase64, so each read
 * also proves that CertificateModel rebuilds itself from that one field.
 */
package md.cts.moldsign.transferobjects.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import md.cts.moldsign.transferobjects.models.XAdES.GetSignatureFileInputModel;

import org.junit.jupiter.api.Test;

class RequestModelsTest {

    /**
     * Under JUnit's default per-method lifecycle each test gets a fresh instance and so its own
     * mapper.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Writes only the Base64 form, leaving every derived certificate value to be rebuilt on read.
     */
    private static String certificateJson(CertificateModel certificate) {
        return "{\"certificateBase64\":\"" + certificate.getCertificateBase64() + "\"}";
    }

    @Test
    void turnsDataSigningRequestIntoFileAndPdfRequests() throws Exception {
        CertificateModel certificate = new CertificateModel(CertificateModelTest.signerCertificate());
        // The keys are SignDataInputModel's: algorithm and signatureType reappear as
        // getSignAlgorithm and getType on the file request, and as getAlgorithm on the PDF
        // request.
        SignDataInputModel sdim = mapper.readValue("{\"data\":\"x\",\"signFormat\":\"PAdES\","
                + "\"algorithm\":\"SHA-256\",\"signatureType\":\"Embedded\",\"requester\":\"app\","
                + "\"pin\":\"1234\",\"certificate\":" + certificateJson(certificate) + "}",
                SignDataInputModel.class);

        // The two paths become a one-element list of files to sign and the destination, and the
        // resulting request signs each file separately.
        SignFileInputModel file = new SignFileInputModel(sdim, "in.xml", "out.xml");
        assertEquals(certificate, file.getCertificate());
        assertEquals("PAdES", file.getSignFormat());
        assertEquals("SHA-256", file.getSignAlgorithm());
        assertEquals("Embedded", file.getType());
        assertEquals("app", file.getRequester());
        assertEquals(List.of("in.xml"), file.getFilesToSign());
        assertEquals("out.xml", file.getDestinationFile());
        assertTrue(file.isEachFileSeparately());

        // The PDF request carries over the certificate, format, algorithm and requester, with the
        // paths as original and signed file.
        SignPdfInputModel pdf = new SignPdfInputModel(sdim, "in.pdf", "out.pdf");
        assertEquals(certificate, pdf.getCertificate());
        assertEquals("PAdES", pdf.getFormat());
        assertEquals("SHA-256", pdf.getAlgorithm());
        assertEquals("app", pdf.getRequester());
        assertEquals("in.pdf", pdf.getOriginalFile());
        assertEquals("out.pdf", pdf.getSignedFile());
    }

    @Test
    void readsTheOtherRequests() throws Exception {
        CertificateModel certificate = new CertificateModel(CertificateModelTest.signerCertificate());
        // Left without its closing brace so each use below appends its own remaining fields and
        // the brace.
        String withCertificate = "{\"filePath\":\"a\",\"saveFileTo\":\"b\",\"certificate\":"
                + certificateJson(certificate);

        DecryptFileAsymmetricInputModel decrypt = mapper.readValue(withCertificate + ",\"pin\":\"1\"}",
                DecryptFileAsymmetricInputModel.class);
        assertEquals(certificate, decrypt.getCertificate());
        assertEquals("1", decrypt.getPin());
        EncryptFileAsymmetricInputModel encrypt = mapper.readValue(withCertificate + "}",
                EncryptFileAsymmetricInputModel.class);
        // Comparing the subject, not just the model, shows the certificate was parsed into derived
        // values on read.
        assertEquals(CertificateModelTest.SUBJECT, encrypt.getCertificate().getSubjectDN());
        assertEquals("a", encrypt.getFilePath());
        EncryptDecryptFileSymmetricInputModel symmetric = mapper.readValue(
                "{\"filePath\":\"a\",\"saveFileTo\":\"b\",\"password\":\"p\",\"algorithm\":\"AES\"}",
                EncryptDecryptFileSymmetricInputModel.class);
        assertEquals("AES", symmetric.getAlgorithm());
        DeleteSignatureInputModel delete = mapper.readValue("{\"signatureFile\":\"s\","
                + "\"destinationFile\":\"d\",\"signatureReference\":\"r\"}", DeleteSignatureInputModel.class);
        assertEquals("r", delete.getSignatureReference());
        assertEquals("c.cer", mapper.readValue("{\"certificateFile\":\"c.cer\"}",
                ImportCertificateModel.class).getCertificateFile());
        VerifySignedFileInputModel verify = mapper.readValue("{\"signedFiles\":[\"f1\",\"f2\"],"
                + "\"signature\":\"s\",\"signatureId\":\"i\"}", VerifySignedFileInputModel.class);
        assertEquals(List.of("f1", "f2"), verify.getSignedFiles());
        assertEquals("s.xml", mapper.readValue("{\"signatureFile\":\"s.xml\"}",
                GetSignatureFileInputModel.class).getSignatureFile());

        VerifyPdfInputModel verifyPdf = mapper.readValue("{\"signedFile\":\"a.pdf\",\"report\":true}",
                VerifyPdfInputModel.class);
        assertTrue(verifyPdf.isReport());
        // A model built from a path alone writes only signedFile, so report is left out of the
        // JSON when not set.
        assertEquals("{\"signedFile\":\"a.pdf\"}", mapper.writeValueAsString(new VerifyPdfInputModel("a.pdf")));
    }
}
