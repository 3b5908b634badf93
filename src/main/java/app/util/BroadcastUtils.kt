package app.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The app's broadcasts stay inside the process: they go through the LocalBroadcastManager that
 * MainActivity's receivers and the notification service listen on.
 */
object BroadcastUtils {
    @JvmStatic
    fun sendBroadcast(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
