/*
 * Drives VolumeFragment under Robolectric through its preset list, the Croller dial, the
 * LoudnessEnhancer boost, the one-time WarningDialog and the Visualizer, asserting on the music
 * stream volume, the stored preferences and the fragment's private effect fields. Each test starts
 * from fresh PresetRepository-backed preferences; host() gives a bare FragmentActivity with the
 * fragment added, while startMain() runs MainActivity and takes the fragment out of it. Calling
 * either again acts as a restart that reads what the previous instance stored, since the
 * preferences outlive it within a test. The helpers run the main looper after each action so
 * posted work lands before any assertion.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.service.NotificationService;
import com.ralrito.template.ui.component.main.MainActivity;
import com.sdsmdg.harjot.crollerTest.Croller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVisualizer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.adapter.VolumeAdapter;
import app.observer.VolumeObserver;
import app.util.AppUtils;
import data.PresetRepository;
import databinding.VolumeFragmentBinding;
import dialog.WarningDialog;

/** The volume tab: its presets, the dial, the boost, the one-time warning, the ad slot, the visualizer. */
@RunWith(RobolectricTestRunner.class)
public class VolumeFragmentTest {
    private Application app;
    private AudioManager audioManager;
    private VolumeFragment fragment;
    private VolumeFragmentBinding binding;
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The repository singleton and AppUtils.preferences point at the same new instance, so
        // values a test writes through one are what the fragment reads through the other.
        PresetRepository.instance = new PresetRepository(app);
        AppUtils.preferences = PresetRepository.instance;
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // No listener component is named here until enableNotificationListener() writes one, which
        // moves the fragment from its own enhancer to broadcasting the boost.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
    }

    /** Robolectric leaves the visualizer's capture limits unset; these are a device's. */
    @Implements(Visualizer.class)
    public static class ShadowCaptureLimits extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[] {128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    private void host() {
        // Each call builds a new activity and replaces controller, so later lifecycle calls act on
        // the newest host.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        fragment = new VolumeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        binding = fragment.getBinding();
    }

    /** Starts MainActivity, whose first tab is the volume tab. */
    private void startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VolumeFragment) fragment = (VolumeFragment) f;
        }
        binding = fragment.getBinding();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int index) {
        RecyclerView list = binding.rvVolume;
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the index
        // must be on screen.
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    private int selected() {
        return ((VolumeAdapter) binding.rvVolume.getAdapter()).getSelectedIndex();
    }

    private int volume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private LoudnessEnhancer enhancer() throws Exception {
        return (LoudnessEnhancer) field("loudnessEnhancer");
    }

    /** Turns the dial by touch: down, a move to the point of the arc for progress, up. */
    public static void turn(Croller croller, int progress) {
        // The arc spans 300 degrees starting 30 degrees from straight down: progress 0 gives 30
        // degrees, progress equal to getMax() gives 330, and half of getMax() gives 180, the point
        // straight above the centre.
        double angle = Math.toRadians(30 + 300.0 * progress / croller.getMax());
        // The radius is a third of the width, placing the touch between the centre and the edge.
        float r = croller.getWidth() / 3f;
        float x = (float) (croller.getWidth() / 2f - r * Math.sin(angle));
        float y = (float) (croller.getHeight() / 2f + r * Math.cos(angle));
        long t = SystemClock.uptimeMillis();
        croller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        croller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        croller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void enableNotificationListener() {
        // Names NotificationService as an enabled listener in the same secure setting that setUp()
        // clears.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }

    @Test
    public void streamPresetsSetTheMusicVolumeAndClearTheStoredBoost() {
        host();
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A stored boost is seeded so the test can see a stream preset reset it to 0.
        AppUtils.preferences.putInt("pos_boost_volume", 20);
        // Presets 0 to 3 are 0, 30, 60 and 100 percent of the stream maximum with integer
        // division; for a maximum of 15 that is 0, 4, 9 and 15.
        int[] expected = {0, max * 30 / 100, max * 60 / 100, max};
        for (int i = 0; i < 4; i++) {
            pick(i);
            assertEquals(expected[i], volume());
            assertEquals(i, selected());
        }
        assertEquals(0, AppUtils.preferences.getInt("pos_boost_volume", -1));
    }

    @Test
    public void boostPresetsWarnOnceSetTheDialAndApplyTheEnhancerGain() throws Exception {
        host();
        pick(4);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof WarningDialog);
        assertTrue(warning.isShowing());
        // The shown flag is already written false while the warning is on screen, before the user
        // dismisses it.
        assertFalse(AppUtils.preferences.getBoolean("IS_SHOW_DIALOG_WARNING", true));
        assertEquals(18, binding.croller.getProgress());
        // Preset 4 targets 2000 mB and preset 5 4000 mB, a quarter and a half of the 8000 mB that
        // the top of the dial gives.
        assertEquals(2000, (int) enhancer().getTargetGain());
        assertTrue(enhancer().getEnabled());

        ((WarningDialog) warning).getBinding().btnOk.performClick();
        assertFalse(warning.isShowing());
        pick(5);
        // ShadowDialog's shown list holds only the first warning, so the second boost pick opened
        // no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(23, binding.croller.getProgress());
        assertEquals(4000, (int) enhancer().getTargetGain());

        // The stored flag keeps the warning off on the next start too.
        host();
        pick(6);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withTheNotificationListenerTheBoostIsBroadcast() throws Exception {
        enableNotificationListener();
        host();
        // The receiver is registered after host(), so only broadcasts caused by pick(6) are
        // collected; exactly one, carrying 75, is expected.
        List<Integer> boosts = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boosts.add(intent.getIntExtra("VALUE_BOOST_VOLUME", -1));
            }
        }, new IntentFilter("ACTION_BOOSTER_VOLUME"));
        pick(6);
        assertEquals(List.of(75), boosts);
        // With the listener enabled the fragment creates no LoudnessEnhancer of its own.
        assertNull(enhancer());
    }

    @Test
    public void turningTheDialSelectsThePresetAndSetsVolumeOrBoost() throws Exception {
        host();
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        turn(binding.croller, 14);
        assertEquals(14, binding.croller.getProgress());
        // Dial and list stay in step: progress 14 selects preset 3, 20 selects 5, 28 selects 7 and
        // 0 selects 0.
        assertEquals(3, selected());
        // Progress 14 is the whole stream range.
        assertEquals(max, volume());

        turn(binding.croller, 20);
        assertEquals(5, selected());
        // In the boost range the stream stays at its maximum while the enhancer carries the extra.
        assertEquals(max, volume());
        // The top of the dial boosts 100 %, 8000 mB.
        turn(binding.croller, 28);
        assertEquals(7, selected());
        assertEquals(8000, (int) enhancer().getTargetGain());

        turn(binding.croller, 0);
        assertEquals(0, selected());
        assertEquals(0, volume());
    }

    @Test
    public void aStoredBoostAboveFifteenRestoresTheDial() {
        AppUtils.preferences.putInt("pos_boost_volume", 15);
        host();
        // A stored 15 leaves the dial at 0 while 21 is restored as the dial's progress.
        assertEquals(0, binding.croller.getProgress());
        AppUtils.preferences.putInt("pos_boost_volume", 21);
        host();
        assertEquals(21, binding.croller.getProgress());
    }

    @Test
    @Config(qualifiers = "h800dp") // room below the dial for the preset rows inside MainActivity
    public void aPickedBoostPresetIsRestoredOnTheNextStartAndAPlainPresetResetsIt() {
        startMain();
        // Boost preset 5 puts the dial at 23, which the next start restores; stream preset 1 then
        // resets it to 0.
        pick(5);
        startMain();
        assertEquals(23, binding.croller.getProgress());
        pick(1);
        startMain();
        assertEquals(0, binding.croller.getProgress());
    }

    @Test
    public void theDialReleasedInTheBoostRangeIsRestoredOnTheNextStart() {
        startMain();
        // Progress 22 lies past the 18 of the first boost preset, so releasing the dial there
        // stores it for the next start.
        turn(binding.croller, 22);
        startMain();
        assertEquals(22, binding.croller.getProgress());
    }

    @Test
    public void aSystemVolumeChangeMovesTheSelection() {
        startMain();
        for (int[] change : new int[][] {{4, 1}, {0, 0}}) {
            // The change is announced by hand on the volume_music URI so the fragment's observer
            // reacts; volume 4 selects preset 1 and volume 0 preset 0.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, change[0], 0);
            app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
            idle();
            assertEquals(change[1], selected());
        }
    }

    @Test
    public void theAdSlotHidesWithoutAnAd() {
        host();
        // With no ad loaded in the test environment the slot is hidden.
        assertEquals(View.GONE, binding.frAds.getVisibility());
    }

    @Test
    @Config(shadows = ShadowCaptureLimits.class)
    public void theVisualizerRunsOnlyWithAllPermissionsAndDrawsTheFft() throws Exception {
        host();
        // With neither permission granted and no listener enabled, no Visualizer is created.
        assertNull(visualizer());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        enableNotificationListener();
        host();
        Visualizer visualizer = visualizer();
        assertNotNull(visualizer);
        // The source fills fft[2], the real part of the first frequency bin in Android's FFT byte
        // layout, so index 1 of both visualizer views must rise above 0.5 and hold the same
        // magnitude.
        shadowOf(visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getFft(byte[] fft) {
                fft[2] = 100;
                return 0;
            }
        });
        shadowOf(visualizer).triggerDataCapture();
        float[] top = binding.visualizerTop.getViewVisualizer().getMagnitudes();
        assertTrue(top[1] > 0.5f);
        assertEquals(top[1], binding.visualizerBottom.getViewVisualizer().getMagnitudes()[1], 0f);

        // A stop releases it and the next start makes a new one.
        controller.pause().stop();
        assertNull(visualizer());
        controller.start();
        assertNotNull(visualizer());
        assertNotSame(visualizer, visualizer());
    }

    @Test
    public void theVolumeObserverGoesWithTheView() {
        host();
        assertEquals(1, volumeObservers());
        // Removing the fragment destroys its view, which has to unregister the observer it
        // registered.
        controller.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(0, volumeObservers());
    }

    private long volumeObservers() {
        // Counts only VolumeObserver instances registered for Settings.System.CONTENT_URI itself,
        // so other observers do not change the count.
        return shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).stream()
                .filter(o -> o instanceof VolumeObserver).count();
    }

    private Visualizer visualizer() throws Exception {
        return (Visualizer) field("visualizer");
    }

    /** The effects the fragment holds (Robolectric's SDK 35 keeps no list of created effects). */
    private Object field(String name) throws Exception {
        // Reads a private field of the current fragment by name; a renamed field makes this throw
        // NoSuchFieldException.
        Field field = VolumeFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(fragment);
    }
}
