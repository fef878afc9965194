/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.asn1.structures;

import iaik.asn1.ObjectID;

import java.security.Principal;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * A distinguished name, such as a certificate's subject or issuer.
 */
public class Name implements Principal {

    private final X500Principal principal;

    public Name(X500Principal principal) {
        this.principal = principal;
    }

    /**
     * @return the DN in RFC 2253 form
     */
    @Override
    public String getName() {
        return principal.getName();
    }

    /**
     * @param type the attribute type, such as ObjectID.commonName
     * @return the value of the first attribute of that type, or null when there is none
     */
    public String getRDN(ObjectID type) {
        for (RDN rdn : X500Name.getInstance(principal.getEncoded()).getRDNs()) {
            for (AttributeTypeAndValue attribute : rdn.getTypesAndValues()) {
                if (attribute.getType().getId().equals(type.getName())) {
                    return attribute.getValue() instanceof ASN1String value
                            ? value.getString() : attribute.getValue().toString();
                }
            }
        }
        return null;
    }
}
