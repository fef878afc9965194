package md.cts.moldsign.transferobjects.models;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Example: wraps a certificate file (PEM or DER) in a CertificateModel and prints the name a user
 * is shown, the certificate's details and the JSON that a service sends for it. Run it with
 * {@code mvn -q test-compile exec:java -Dexec.args=FILE}.
 */
public final class CertificateExample {

    private CertificateExample() {
    }

    public static void main(String[] args) throws IOException {
        // Exactly one argument, the certificate file, is accepted. Anything else prints the usage
        // and exits with status 1.
        if (args.length != 1) {
            System.err.println("usage: mvn -q test-compile exec:java -Dexec.args=CERTIFICATE_FILE");
            System.exit(1);
        }
        X509Certificate certificate;
        try (InputStream in = Files.newInputStream(Path.of(args[0]))) {
            // The JDK's X.509 factory reads both PEM and DER input, so either file form works.
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (IOException | CertificateException ex) {
            System.err.println(ex.getMessage());
            System.exit(1);
            // This line never runs after System.exit, but it lets the compiler see that
            // certificate is assigned below.
            return;
        }
        CertificateModel model = new CertificateModel(certificate);
        System.out.println(model);
        for (CertificateDetailsModel detail : model.getCertificateDetails()) {
            System.out.println(detail.getFieldName() + ": " + detail.getFieldValue());
        }
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter()
                .writeValueAsString(new CertificateListModel(List.of(model))));
    }
}
