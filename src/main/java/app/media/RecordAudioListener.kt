package app.media

import android.Manifest
import androidx.core.app.ActivityCompat
import com.ralrito.template.ui.component.main.MainActivity

/**
 * The check-permission dialog's record-audio row: asks for RECORD_AUDIO with request code 111,
 * which MainActivity.onRequestPermissionsResult answers.
 */
class RecordAudioListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 111)
    }
}
