package com.ralrito.template.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaMetadata
import android.media.audiofx.LoudnessEnhancer
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.service.notification.NotificationListenerService
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The app's notification listener. While connected it follows the first active media session:
 * it reports the now-playing metadata and playback state to MainActivity's bar, passes the bar's
 * next / play / previous taps on to that session, and holds the loudness boost that VolumeFragment
 * asks for through ACTION_BOOSTER_VOLUME and CLEAR_VALUE_BOOST. Everything goes through
 * LocalBroadcastManager, the app's one broadcast channel.
 */
class NotificationService : NotificationListenerService() {
    private var mediaController: MediaController? = null
    private var loudnessEnhancer: LoudnessEnhancer? = null

    private val controllerCallback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) {
            sendMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            sendPlaybackState(state)
        }
    }

    private val sessionsListener = MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
        setController(controllers?.firstOrNull())
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val controls = mediaController?.transportControls
            when (intent.action) {
                "action_next" -> controls?.skipToNext()
                "action_previous" -> controls?.skipToPrevious()
                // Play and pause share one button: a playing session is paused, any other resumes.
                "action_start" -> if (mediaController?.playbackState?.state == PlaybackState.STATE_PLAYING) {
                    controls?.pause()
                } else {
                    controls?.play()
                }
                "SWITCH_BACK_UPDATE_MEDIA_DATA" -> sendMediaInfo()
                "ACTION_BOOSTER_VOLUME" -> applyLoudnessGain(intent.getIntExtra("VALUE_BOOST_VOLUME", 0))
                "CLEAR_VALUE_BOOST" -> {
                    loudnessEnhancer?.enabled = false
                    loudnessEnhancer?.release()
                    loudnessEnhancer = null
                }
            }
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        val filter = IntentFilter()
        for (action in arrayOf(
            "action_next", "action_start", "action_previous", "SWITCH_BACK_UPDATE_MEDIA_DATA",
            "ACTION_BOOSTER_VOLUME", "CLEAR_VALUE_BOOST"
        )) {
            filter.addAction(action)
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        // Reading other apps' sessions is allowed to an enabled notification listener, named by
        // its component.
        val manager = getSystemService(MediaSessionManager::class.java)
        val component = ComponentName(this, NotificationService::class.java)
        manager.addOnActiveSessionsChangedListener(sessionsListener, component)
        setController(manager.getActiveSessions(component).firstOrNull())
    }

    override fun onListenerDisconnected() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        getSystemService(MediaSessionManager::class.java).removeOnActiveSessionsChangedListener(sessionsListener)
        setController(null)
        super.onListenerDisconnected()
    }

    private fun setController(controller: MediaController?) {
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = controller
        controller?.registerCallback(controllerCallback)
        sendMediaInfo()
    }

    /** Sends what the session holds now. */
    private fun sendMediaInfo() {
        sendMetadata(mediaController?.metadata)
        sendPlaybackState(mediaController?.playbackState)
    }

    // MediaIntentReceiver needs the extra, so nothing is sent while the session has none.
    private fun sendMetadata(metadata: MediaMetadata?) {
        if (metadata == null) return
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("UPDATE_INFO_MUSIC").putExtra("INTENT_DATA_INFO_MUSIC", metadata))
    }

    private fun sendPlaybackState(state: PlaybackState?) {
        if (state == null) return
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent("UPDATE_STATUS_MUSIC_CONTROLLER").putExtra("INTENT_DATA_STATUS_MUSIC", state))
    }

    /** As VolumeFragment.applyLoudnessGain: value percent of 8000 mB on the global output mix. */
    private fun applyLoudnessGain(value: Int) {
        val targetGain = 8000 * (value / 100.0f)
        try {
            if (loudnessEnhancer == null) loudnessEnhancer = LoudnessEnhancer(0)
            loudnessEnhancer?.setTargetGain(targetGain.toInt())
            loudnessEnhancer?.enabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
