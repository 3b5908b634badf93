/*
 * Stand-in for the consent SDK's FormError (UMP): why a consent form could not be loaded or shown.
 */
package consent;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
