/*
 * Groups the signatures found in one file with that file's location and its encoded content,
 * exposed through getters and setters.
 */
package md.cts.moldsign.transferobjects.models.XAdES;

import java.util.ArrayList;
import java.util.List;

import md.cts.moldsign.transferobjects.models.WorkResult;

public final class XadesSignatureModelContainer implements WorkResult {
    /**
     * Starts as an empty list, so getSignatures returns an empty list rather than null after the
     * no-argument constructor.
     */
    private List<XAdESSignatureModel> signatures = new ArrayList<XAdESSignatureModel>();
    private String fileLocation;
    /**
     * Contains the encoded content of the file.
     */
    private String encodedData;

    public XadesSignatureModelContainer() {
    }

    /**
     * Stores the argument as given, with no copy and no null check, so passing null makes
     * getSignatures return null.
     */
    public XadesSignatureModelContainer(List<XAdESSignatureModel> signatures) {
        this.signatures = signatures;
    }

    public List<XAdESSignatureModel> getSignatures() {
        return signatures;
    }

    public void setSignatures(List<XAdESSignatureModel> signatures) {
        this.signatures = signatures;
    }


    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    public String getEncodedData() {
        return encodedData;
    }

    public void setEncodedData(String encodedData) {
        this.encodedData = encodedData;
    }
}
