package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrito.template.ui.component.permision.PermissionActivity;

import databinding.PermissionBinding;

/**
 * Checks and handles the permissions the permission screen asks for.
 */
public final class PermissionUtils {

    /** True only when every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * On a full grant the finish button shows and the switch is checked; any denial leaves the
     * screen as it is.
     */
    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, PermissionActivity activity) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        PermissionBinding binding = activity.getBinding();
        binding.imvFinish.setVisibility(View.VISIBLE);
        binding.swAudioRecord.setChecked(true);
    }
}
