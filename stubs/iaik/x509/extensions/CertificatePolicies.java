/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.x509.extensions;

import iaik.asn1.structures.PolicyInformation;
import iaik.x509.V3Extension;

/**
 * The certificate-policies extension (2.5.29.32).
 */
public class CertificatePolicies extends V3Extension {

    private final PolicyInformation[] policyInformation;

    public CertificatePolicies(PolicyInformation[] policyInformation) {
        this.policyInformation = policyInformation;
    }

    /**
     * @return the policies in the certificate's order
     */
    public PolicyInformation[] getPolicyInformation() {
        return policyInformation;
    }
}
