package app.consent;

/**
 * Immutable pair of an error code and message, passed to the consent listeners.
 */
public final class FormError {

    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The error as the consent listeners receive it (this same object). */
    public FormError getError() {
        return this;
    }
}
