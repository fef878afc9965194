package md.cts.moldsign.transferobjects.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Simple wrapper Class for a list of certificates
 */
public final class CertificateListModel implements WorkResult {

    /**
     * The list is never null after either constructor; only the setter can make it null.
     */
    private List<CertificateModel> certificateModel;

    public CertificateListModel() {
        certificateModel = new ArrayList<>();
    }

    public CertificateListModel(Collection<CertificateModel> certificates) {
        // Copies the given collection, so later changes to the caller's collection do not show
        // here.
        certificateModel = new ArrayList<>(certificates);
    }

    /**
     * @return the certificateModel list
     */
    public List<CertificateModel> getCertificateModel() {
        // Returns the live list, so changes made by callers change this model.
        return certificateModel;
    }

    /**
     * @param certificateModel the certificateModel list to set
     */
    public void setCertificateModel(List<CertificateModel> certificateModel) {
        this.certificateModel = certificateModel;
    }

}
