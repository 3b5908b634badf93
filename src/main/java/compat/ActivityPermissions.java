/*
 * Forwards rationale checks and permission requests unchanged to ActivityCompat; the outcome of a
 * request comes back later to the activity's onRequestPermissionsResult with the same request
 * code.
 */
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The system's permission calls for an activity.
 */
public final class ActivityPermissions {

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
