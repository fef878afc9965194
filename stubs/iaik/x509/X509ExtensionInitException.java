/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.x509;

/**
 * Thrown when the value of a certificate extension cannot be parsed.
 */
public class X509ExtensionInitException extends Exception {

    public X509ExtensionInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
