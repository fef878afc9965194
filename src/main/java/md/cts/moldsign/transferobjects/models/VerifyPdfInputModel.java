/*
 * Holds a signed PDF path and a report flag; it also implements WorkResult, so the same object can
 * be returned as a result.
 */
package md.cts.moldsign.transferobjects.models;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * With NON_DEFAULT, Jackson omits properties equal to those of a default-constructed instance, so
 * a null signedFile or a false report is left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public final class VerifyPdfInputModel implements WorkResult {

    private String signedFile;
    private boolean report;

    public VerifyPdfInputModel() {
    }

    /**
     * Takes one path; report stays false.
     */
    public VerifyPdfInputModel(String signedFile) {
        this.signedFile = signedFile;
    }

    public VerifyPdfInputModel(String signedFile, boolean report) {
        this.signedFile = signedFile;
        this.report = report;
    }

    public String getSignedFile() {
        return signedFile;
    }

    public void setSignedFile(String signedFile) {
        this.signedFile = signedFile;
    }

    /**
     * @return the report
     */
    public boolean isReport() {
        return report;
    }

    /**
     * @param report the report to set
     */
    public void setReport(boolean report) {
        this.report = report;
    }

}
