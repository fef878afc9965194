/*
 * Stand-in for the IAIK-JCE library, which no registry here serves: only the members that the
 * models call, written from their callers.
 */
package iaik.asn1;

/**
 * An ASN.1 object identifier, kept in its dotted form.
 */
public class ObjectID {

    public static final ObjectID commonName = new ObjectID("2.5.4.3");
    public static final ObjectID organization = new ObjectID("2.5.4.10");

    private final String id;

    public ObjectID(String id) {
        this.id = id;
    }

    /**
     * @return the dotted OID, such as "2.5.4.3"
     */
    public String getName() {
        return id;
    }
}
