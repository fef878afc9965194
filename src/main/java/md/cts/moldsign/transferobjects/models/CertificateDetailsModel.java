package md.cts.moldsign.transferobjects.models;

/**
 * One field of a certificate or signature as shown to the user: its label, the key of the
 * translated label, the short value and the full text shown on demand.
 */
public final class CertificateDetailsModel {
    /**
     * All four fields are final and set only here, so a detail never changes once built. Nulls are
     * stored as given.
     */
    private final String fieldName;
    private final String fieldKey;
    private final String fieldValue;
    private final String fieldDetails;

    public CertificateDetailsModel(String fieldName, String fieldKey, String fieldValue, String fieldDetails) {
        this.fieldName = fieldName;
        this.fieldKey = fieldKey;
        this.fieldValue = fieldValue;
        this.fieldDetails = fieldDetails;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getFieldDetails() {
        return fieldDetails;
    }
}
