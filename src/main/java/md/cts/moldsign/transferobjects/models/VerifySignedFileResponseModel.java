/*
 * Holds the outcome of verifying a signed file: whether it is valid, any countersignature strings,
 * whether it carries a timestamp, and when verification ran, all exposed through getters and
 * setters.
 */
package md.cts.moldsign.transferobjects.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Below is a model that the contains the DTOs used to interact with the services
 * and are used to send and receive JSON back to the client.
 */
public final class VerifySignedFileResponseModel implements WorkResult {
    private boolean valid;
    /**
     * Starts as an empty list, so an object built with the first two constructors returns an empty
     * list here, not null.
     */
    private List<String> counterSignatures = new ArrayList<>();
    private boolean timeStamped;
    /**
     * Date is mutable, and both the constructor and the setter keep the caller's instance as
     * given.
     */
    private Date verificationTime;

    public VerifySignedFileResponseModel() {
    }

    public VerifySignedFileResponseModel(boolean valid) {
        this.valid = valid;
    }

    public VerifySignedFileResponseModel(boolean valid, List<String> counterSignatures, boolean timeStamped, Date verificationTime) {
        this.valid = valid;
        // Copies the argument into a new list and turns null into an empty one, so passing null
        // and later calling getCounterSignatures().size() gives 0.
        this.counterSignatures = counterSignatures == null ? new ArrayList<>() : new ArrayList<>(counterSignatures);
        this.timeStamped = timeStamped;
        this.verificationTime = verificationTime;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public List<String> getCounterSignatures() {
        return counterSignatures;
    }

    /**
     * Unlike the four-argument constructor, stores the list as given, so a null argument makes
     * getCounterSignatures return null.
     */
    public void setCounterSignatures(List<String> counterSignatures) {
        this.counterSignatures = counterSignatures;
    }

    public boolean isTimeStamped() {
        return timeStamped;
    }

    public void setTimeStamped(boolean timeStamped) {
        this.timeStamped = timeStamped;
    }

    public Date getVerificationTime() {
        return verificationTime;
    }

    public void setVerificationTime(Date verificationTime) {
        this.verificationTime = verificationTime;
    }
}
