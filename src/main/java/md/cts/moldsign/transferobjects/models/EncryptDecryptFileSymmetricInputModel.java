/*
 * Holds the inputs for a password-based file operation: a source path, a target path, a password
 * and an algorithm name, as plain string fields with accessors; nothing here checks or fills in
 * any field.
 */
package md.cts.moldsign.transferobjects.models;

public final class EncryptDecryptFileSymmetricInputModel {

    private String filePath;
    private String saveFileTo;
    private String password;
    private String algorithm;

    public EncryptDecryptFileSymmetricInputModel() {
    }

    /**
     * Leaves algorithm null, so getAlgorithm returns null until setAlgorithm is called or the
     * four-argument constructor is used.
     */
    public EncryptDecryptFileSymmetricInputModel(String filePath, String saveFileTo, String password) {
        this.filePath = filePath;
        this.saveFileTo = saveFileTo;
        this.password = password;

    }

    /**
     * Same as the three-argument form but also sets the algorithm name, stored exactly as given
     * without validation.
     */
    public EncryptDecryptFileSymmetricInputModel(String filePath, String saveFileTo, String password, String algorithm) {
        this.filePath = filePath;
        this.saveFileTo = saveFileTo;
        this.password = password;
        this.algorithm = algorithm;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSaveFileTo() {
        return saveFileTo;
    }

    public void setSaveFileTo(String saveFileTo) {
        this.saveFileTo = saveFileTo;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

}
