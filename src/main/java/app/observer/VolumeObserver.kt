package app.observer

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import com.ralrito.template.app.GlobalApp

/**
 * Watches the system settings that hold the stream volumes and reports the current music volume
 * to observerCallback.
 */
class VolumeObserver(handler: Handler) : ContentObserver(handler) {
    var observerCallback: ObserverCallback? = null

    override fun onChange(selfChange: Boolean) {
        val audioManager = GlobalApp.instanceAccessor.instance
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        observerCallback?.onVolumeChange(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
