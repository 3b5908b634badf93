package permissionrequest;

/**
 * One permission request: its request code, the permissions, and the rationale with its button
 * texts.
 */
public final class PermissionPrompt {
    public final int requestCode;
    public final String[] permissions;
    public final String rationale;
    public final String positiveText;
    public final String negativeText;

    public PermissionPrompt(int requestCode, String[] permissions, String rationale, String positiveText, String negativeText) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.rationale = rationale;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }
}
