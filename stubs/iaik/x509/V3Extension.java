/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.x509;

/**
 * A parsed X.509 v3 certificate extension.
 */
public abstract class V3Extension {
}
