package base

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import com.ralrito.template.ui.component.main.MainActivity

/**
 * The check-permission dialog's storage row: asks with request code 222 for the permission that
 * AppUtils.hasStoragePermission checks on this API level.
 */
class ThirdPermissionListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        else
            Manifest.permission.READ_MEDIA_AUDIO
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 222)
    }
}
