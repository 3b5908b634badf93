/*
 * Shows an alert built from a PermissionPrompt's rationale and button texts; the positive button
 * passes the prompt's permissions and request code to ActivityPermissions.requestPermissions for
 * the activity.
 */
package rationale;

import android.app.Activity;
import android.app.AlertDialog;

import compat.ActivityPermissions;

import permissionrequest.PermissionPrompt;

/**
 * Explains why the permissions are needed; OK then asks for them, cancel just closes.
 */
public final class RationaleDialog {
    public final Activity activity;
    public final PermissionPrompt prompt;

    public RationaleDialog(Activity activity, PermissionPrompt prompt) {
        this.activity = activity;
        this.prompt = prompt;
    }

    public final void show() {
        // Each call builds and shows a new dialog, and the click handlers read the prompt's fields
        // only when a button is pressed.
        new AlertDialog.Builder(activity)
                .setMessage(prompt.rationale)
                .setPositiveButton(prompt.positiveText, (dialog, which) -> ActivityPermissions.requestPermissions(activity, prompt.permissions, prompt.requestCode))
                .setNegativeButton(prompt.negativeText, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
