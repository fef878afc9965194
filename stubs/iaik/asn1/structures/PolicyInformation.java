/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.asn1.structures;

import iaik.asn1.ObjectID;

/**
 * One entry of a certificate-policies extension.
 */
public class PolicyInformation {

    private final ObjectID policyIdentifier;

    public PolicyInformation(ObjectID policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }

    public ObjectID getPolicyIdentifier() {
        return policyIdentifier;
    }
}
