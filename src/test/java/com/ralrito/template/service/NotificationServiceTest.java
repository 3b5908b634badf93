/*
 * Tests NotificationService against the media-session and local-broadcast machinery under
 * Robolectric. A fake playing session is registered with the session manager before the service
 * connects; the service then fills MainActivity's now-playing bar and routes the bar's buttons to
 * that session's transport controls. The second test drives the service's LoudnessEnhancer with
 * boost and clear broadcasts. Each test resets the shared PresetRepository and AppUtils first, and
 * most steps idle the main looper because the service and the bar post their work.
 */
package com.ralrito.template.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.audiofx.LoudnessEnhancer;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.sound.booster.equalizer2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTransportControls;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.util.AppUtils;
import data.PresetRepository;
import databinding.MainBinding;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppUtils is a process-wide object: point it at this test's store.
        PresetRepository.instance = new PresetRepository(app);
        AppUtils.preferences = PresetRepository.instance;
    }

    /**
     * Runs every task queued on the main looper, including posted callbacks and local broadcasts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a playback state at position 0 with speed 1; only the state code matters to these
     * tests.
     */
    private static PlaybackState state(int state) {
        return new PlaybackState.Builder().setState(state, 0, 1f).build();
    }

    /**
     * Gives the resource id the view's drawable was inflated from, which tells the play icon from
     * the pause icon.
     */
    private static int res(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * setupService runs onCreate; onListenerConnected is then called directly, and the idle lets
     * the work it posts finish before any assertion.
     */
    private NotificationService connect() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        service.onListenerConnected();
        idle();
        return service;
    }

    @Test
    public void playingSessionFeedsTheBarAndTakesItsButtons() {
        // The activity must exist first so its bar is on screen when the service publishes the
        // session it finds.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainBinding bar = main.get().getBinding();
        MediaController controller = new MediaSession(app, "player").getController();
        ShadowMediaController session = shadowOf(controller);
        session.setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer").build());
        session.setPlaybackState(state(PlaybackState.STATE_PLAYING));
        // The controller is added to the session manager before connect, so the service sees it as
        // an active session.
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(controller);
        connect();
        assertEquals("Song", bar.textNameSong.getText().toString());
        assertEquals("Singer", bar.textNameArtist.getText().toString());
        // A playing session shows the pause icon.
        assertEquals(R.drawable.ic_pause_music, res(bar.imagePlay));
        // Coming back to the main screen asks for the now-playing data again.
        bar.textNameSong.setText("");
        main.pause().resume();
        idle();
        assertEquals("Song", bar.textNameSong.getText().toString());

        // The shadow records the last transport action, so each click is checked by the action it
        // sent.
        ShadowTransportControls controls = shadowOf(controller.getTransportControls());
        bar.imagePlay.performClick();
        idle();
        assertEquals(PlaybackState.ACTION_PAUSE, controls.getLastPerformedAction());

        // A change pushed through the session's callback flips the bar to the play icon.
        session.executeOnPlaybackStateChanged(state(PlaybackState.STATE_PAUSED));
        idle();
        assertEquals(R.drawable.ic_play_music, res(bar.imagePlay));
        // The bar ignores a second tap on one button within 600 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        bar.imagePlay.performClick();
        idle();
        // After the clock moves one second the same button works again and now sends play.
        assertEquals(PlaybackState.ACTION_PLAY, controls.getLastPerformedAction());
        // Next and previous are other buttons, so they are not held back by the 600 ms wait.
        bar.imageNext.performClick();
        idle();
        assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, controls.getLastPerformedAction());
        bar.imagePrevious.performClick();
        idle();
        assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, controls.getLastPerformedAction());
    }

    @Test
    public void boostBroadcastsSetAndClearTheLoudnessGain() {
        NotificationService service = connect();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(app);
        // A boost value of 50 sets a target gain of 4000; LoudnessEnhancer gains are in millibels.
        manager.sendBroadcast(new Intent("ACTION_BOOSTER_VOLUME").putExtra("VALUE_BOOST_VOLUME", 50));
        idle();
        // Robolectric's effect list misses effects made on SDK 35, so the service's own is read.
        LoudnessEnhancer enhancer = ReflectionHelpers.getField(service, "loudnessEnhancer");
        assertEquals(4000f, enhancer.getTargetGain(), 0f);
        assertTrue(enhancer.getEnabled());

        // Clearing releases the effect and drops the service's reference to it.
        manager.sendBroadcast(new Intent("CLEAR_VALUE_BOOST"));
        idle();
        assertNull(ReflectionHelpers.getField(service, "loudnessEnhancer"));
        // Released: the effect no longer answers.
        assertThrows(IllegalStateException.class, enhancer::getEnabled);
    }
}
