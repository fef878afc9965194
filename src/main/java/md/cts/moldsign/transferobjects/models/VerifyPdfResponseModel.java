/*
 * Holds the outcome of verifying a PDF: an overall validity flag, one result per signature, and a
 * set of integrity strings, all read and written through plain getters and setters for JSON.
 * Because of the NON_NULL rule, fields left null are dropped from the serialized output, while the
 * primitive validity flag can never be null and is always written.
 */
package md.cts.moldsign.transferobjects.models;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Below is a model that the contains the DTOs used to interact with the services
 * and are used to send and receive JSON back to the client.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class VerifyPdfResponseModel implements WorkResult {
    private boolean valid;
    /**
     * Starts as null and has no default list, so it stays out of the JSON until a caller sets it.
     */
    private List<PdfSignatureResultModel> signatures;
    private String integrityCode;
    private String integrityMessage;
    private String integrityDetail;
    private String integritySignature;
    private String modifiedAfter;

    public VerifyPdfResponseModel() {
    }

    /**
     * Sets only the validity flag, so the JSON from this object has just "valid" until the other
     * fields are set, for example {"valid":false}.
     */
    public VerifyPdfResponseModel(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public List<PdfSignatureResultModel> getSignatures() {
        return signatures;
    }

    public void setSignatures(List<PdfSignatureResultModel> signatures) {
        this.signatures = signatures;
    }

    public String getIntegrityCode() {
        return integrityCode;
    }

    public void setIntegrityCode(String integrityCode) {
        this.integrityCode = integrityCode;
    }

    public String getIntegrityMessage() {
        return integrityMessage;
    }

    public void setIntegrityMessage(String integrityMessage) {
        this.integrityMessage = integrityMessage;
    }

    public String getIntegrityDetail() {
        return integrityDetail;
    }

    public void setIntegrityDetail(String integrityDetail) {
        this.integrityDetail = integrityDetail;
    }

    public String getIntegritySignature() {
        return integritySignature;
    }

    public void setIntegritySignature(String integritySignature) {
        this.integritySignature = integritySignature;
    }

    public String getModifiedAfter() {
        return modifiedAfter;
    }

    public void setModifiedAfter(String modifiedAfter) {
        this.modifiedAfter = modifiedAfter;
    }
}
