/*
 * Updates the main screen's music control bar from intents delivered through ActionListener,
 * writing straight into MainActivity's view binding. A playback-state intent switches the
 * play/pause icon, and a metadata intent fills in the song title, artist and cover art. Progress
 * intents are accepted but change nothing.
 */
package app.media

import android.content.Intent
import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.os.Parcelable
import android.util.Log
import com.bumptech.glide.Glide
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.sound.booster.equalizer2.R
import listener.ActionListener

class MediaIntentReceiver(val activity: MainActivity) : ActionListener {
    override fun onAction(intent: Intent) {
        when (intent.action) {
            "UPDATE_STATUS_MUSIC_CONTROLLER" -> {
                val playbackState =
                    intent.getParcelableExtra<Parcelable>("INTENT_DATA_STATUS_MUSIC") as PlaybackState
                with(activity) {
                    with(activity.binding) {
                        // Only STATE_PLAYING shows the pause icon; paused, buffering, stopped and
                        // every other state show the play icon.
                        imagePlay.setImageResource(
                            if (playbackState.state == PlaybackState.STATE_PLAYING
                            ) R.drawable.ic_pause_music
                            else R.drawable.ic_play_music
                        )
                        playbackState.state
                    }
                }
            }

            "ACTION_UPDATE_PROGRESS" -> {
                // Progress updates need no handling here
            }

            "UPDATE_INFO_MUSIC" -> {
                val metadata =
                    intent.getParcelableExtra<Parcelable>("INTENT_DATA_INFO_MUSIC") as MediaMetadata
                // A missing title falls back to the localized unknown text; the artist below
                // follows the same rule.
                val title = if (metadata.getString(MediaMetadata.METADATA_KEY_TITLE) != null) {
                    metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
                } else {
                    activity.getString(R.string.text_unknown)
                }
                with(activity) {
                    val artist = if (metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) != null) {
                        metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
                    } else {
                        activity.getString(R.string.text_unknown)
                    }
                    metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
                    val iconUri = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI)
                    // Album art is preferred, and the general art bitmap is tried only when album
                    // art is absent.
                    var artBitmap =
                        metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)

                    if (artBitmap == null) {
                        artBitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART)
                    }
                    activity.binding.textNameSong.text = title
                    activity.binding.textNameArtist.text = artist

                    Log.d("AppDev", "updateControlbarUI: title: $title")

                    if (artBitmap != null) {
                        activity.binding.imageChooseMusic.setImageBitmap(artBitmap)
                    } else {
                        // With no bitmap at all, the icon URI is loaded through Glide; a missing
                        // URI, or an activity that is finishing, shows the add-music placeholder
                        // instead of starting a load.
                        if (iconUri == null || activity.isFinishing) {
                            activity.binding.imageChooseMusic.setImageResource(R.drawable.ic_music_add)
                        } else {
                            Glide.with(activity)
                                .asBitmap()
                                .load(iconUri)
                                .into(activity.binding.imageChooseMusic)
                        }
                    }
                }
            }
        }
    }
}
