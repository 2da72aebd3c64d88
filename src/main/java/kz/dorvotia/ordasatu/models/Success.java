/*
 * Holds a boxed success flag set by the constructor, so it may be null.
 */
package kz.dorvotia.ordasatu.models;

public class Success {
    private Boolean success;

    public Success(Boolean success) {
        this.success = success;
    }

    public Boolean isSuccess() {
        return success;
    }
}
