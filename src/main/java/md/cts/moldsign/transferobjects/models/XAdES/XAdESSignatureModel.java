/*
 * Describes one XAdES signature: its id, signer certificate, type and format, signing time,
 * optional timestamp, signed references, and nested countersignatures of the same type.
 * getSignatureDetails flattens these into an ordered list of detail entries. It reads the signer,
 * its subject DN and the signing time without null checks, so all three must be set before calling
 * it.
 */
package md.cts.moldsign.transferobjects.models.XAdES;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import md.cts.moldsign.transferobjects.models.CertificateDetailsModel;
import md.cts.moldsign.transferobjects.models.CertificateModel;
import md.cts.moldsign.transferobjects.models.WorkResult;

public final class XAdESSignatureModel implements WorkResult {

    private String id;
    private CertificateModel signer;
    private String type;
    private String signatureFormat;

    private Date timeSigned;
    private TimeStampModel timestamp;
    private List<SigningReferenceModel> references;
    /**
     * Each countersignature is itself an XAdESSignatureModel, so the signatures form a tree of any
     * depth.
     */
    private List<XAdESSignatureModel> counterSignatures;

    /**
     * The type starts as "XAdES", so it holds that value unless setType replaces it.
     */
    public XAdESSignatureModel() {
        type = "XAdES";
    }

    public String getSignatureFormat() {
        return signatureFormat;
    }

    public void setSignatureFormat(String signatureFormat) {
        this.signatureFormat = signatureFormat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<XAdESSignatureModel> getCounterSignatures() {
        return counterSignatures;
    }

    public void setCounterSignatures(List<XAdESSignatureModel> counterSignatures) {
        this.counterSignatures = counterSignatures;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SigningReferenceModel> getReferences() {
        return references;
    }

    public void setReferences(List<SigningReferenceModel> references) {
        this.references = references;
    }

    public CertificateModel getSigner() {
        return signer;
    }

    public void setSigner(CertificateModel signer) {
        this.signer = signer;
    }

    public Date getTimeSigned() {
        return timeSigned;
    }

    public void setTimeSigned(Date timeSigned) {
        this.timeSigned = timeSigned;
    }

    public TimeStampModel getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(TimeStampModel timestamp) {
        this.timestamp = timestamp;
    }


    @Override
    public String toString() {
        // Delegates to the signer, so calling this before setSigner throws a NullPointerException.
        return signer.toString();
    }

    /**
     * Returns five entries in a fixed order (Format, Type, Signer, id, Time Signed) and two more
     * when a timestamp is present, giving seven. Each entry takes a label, a key, and two text
     * values.
     */
    public List<CertificateDetailsModel> getSignatureDetails() {
        List<CertificateDetailsModel> cdml = new ArrayList<CertificateDetailsModel>();
        String signerDN = signer.getSubjectDN();
        // get all values into a String builder
        StringBuilder sb = new StringBuilder();
        // Splits the DN at every comma and ends each piece with a newline, keeping any space after
        // a comma. For example, "CN=A, O=B" becomes "CN=A\n O=B\n", and this text is the second
        // value of the Signer entry.
        for (String dnEntry : signerDN.split(",")) {
            sb.append(dnEntry).append("\n");
        }
        // signature Format
        cdml.add(new CertificateDetailsModel("Format", "sdm.format", signatureFormat, signatureFormat));
        // get type
        cdml.add(new CertificateDetailsModel("Type", "sdm.type", type, type));
        // add signer
        cdml.add(new CertificateDetailsModel("Signer", "sdm.signer", signer.toString(), sb.toString()));
        // add id
        cdml.add(new CertificateDetailsModel("id", "sdm.id", id, id));
        // now add the date
        cdml.add(new CertificateDetailsModel("Time Signed", "sdm.time_signed", timeSigned.toString(), timeSigned.toString()));
        // check if there is a timestamp
        if (timestamp != null) {
            // Only reached when a timestamp is set, but that timestamp must also have a signer and
            // a time, or the two lines below throw.
            CertificateModel timestampAuthority = timestamp.getSigner();
            // The short value is the authority's subject DN, and the long value is the text its
            // certificate returns from toString(true).
            cdml.add(new CertificateDetailsModel("Time Stamp Authority", "sdm.time_signed", timestampAuthority.getSubjectDN(), timestampAuthority.getCertificate().toString(true)));
            cdml.add(new CertificateDetailsModel("Time Stamp Time", "sdm.time_signed", timestamp.getTime().toString(), timestamp.getTime().toString()));
        }
        return cdml;
    }

}
