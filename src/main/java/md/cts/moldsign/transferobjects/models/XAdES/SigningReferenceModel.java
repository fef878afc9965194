package md.cts.moldsign.transferobjects.models.XAdES;

/**
 * One reference of a XAdES signature: the URI of the signed data.
 */
public final class SigningReferenceModel {
    /**
     * Stays null until setUri is called.
     */
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
