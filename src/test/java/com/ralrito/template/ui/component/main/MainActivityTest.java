/*
 * Exercises the main screen in Robolectric: tab switching, the now-playing bar, settings results,
 * dialogs, permissions and colour picking. Before each test, a fresh PresetRepository is built on
 * the test application and installed both as its own singleton and as AppUtils.preferences, so
 * presets and colours start from a clean store. The activity is then driven through an
 * ActivityController that later tests use to pause, stop or destroy it. Helpers find added
 * fragments by type, read the resource id a drawable was inflated from, and record local
 * broadcasts. After most actions the tests idle the main looper, because posted work and local
 * broadcasts are delivered there.
 */
package com.ralrito.template.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;
import com.ralrito.template.ui.component.equalizer.EqualizerFragment;
import com.ralrito.template.ui.component.setting.SettingActivity;
import com.tools.sound.booster.equalizer2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.volume.VolumeFragment;
import data.PresetRepository;
import databinding.CheckPermissionDialogBinding;
import databinding.ExitDialogBinding;
import databinding.MainBinding;
import dialog.CheckPermissionDialog;
import dialog.ExitDialog;
import dialog.LoadingDialog;
import dialog.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    /**
     * Kept so tests can run further lifecycle steps (pause, stop, destroy, resume) on the same
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainBinding binding;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppUtils is a process-wide object: point it at this test's store.
        PresetRepository.instance = new PresetRepository(app);
        AppUtils.preferences = PresetRepository.instance;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        binding = activity.getBinding();
        // Lets work posted during creation finish before any test reads the screen.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first added fragment of the given type. It fails the test, rather than returning
     * null, when none is added.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /**
     * Robolectric records which resource a drawable came from, so icons can be compared with
     * R.drawable ids.
     */
    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private int tabIcon(int position) {
        return res(binding.tabLayout.getTabAt(position).getIcon());
    }

    /**
     * Returns a list that fills as matching local broadcasts arrive. Delivery runs on the main
     * looper, so callers must idle before reading it.
     */
    private List<String> listen(String... actions) {
        List<String> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, filter);
        return received;
    }

    @Test
    public void opensWithThreeTabsAndSeedsPresets() {
        // Three tabs, the first selected with its "on" icon. Only the volume fragment is visible;
        // the other two are added but hidden.
        assertEquals(3, binding.tabLayout.getTabCount());
        assertEquals(0, binding.tabLayout.getSelectedTabPosition());
        assertEquals(R.drawable.ic_volume_on, tabIcon(0));
        assertFalse(fragment(VolumeFragment.class).isHidden());
        assertTrue(fragment(EqualizerFragment.class).isHidden());
        assertTrue(fragment(EdgeLightingFragment.class).isHidden());
        // The new, empty repository gets its presets seeded on start: 19 ten-band presets and a
        // non-empty five-band list.
        assertEquals(19, AppUtils.preferences.getPresets10().size());
        assertFalse(AppUtils.preferences.getPresets5().isEmpty());
        assertEquals(1, binding.viewContainer.getChildCount());
    }

    @Test
    public void selectingTabsShowsTheirFragmentsAndIcons() {
        // Each selection shows that tab's fragment, hides the previous one, and swaps the two
        // tabs' icons between on and off.
        binding.tabLayout.getTabAt(1).select();
        idle();
        assertFalse(fragment(EqualizerFragment.class).isHidden());
        assertTrue(fragment(VolumeFragment.class).isHidden());
        assertEquals(R.drawable.ic_equalizer_on, tabIcon(1));
        assertEquals(R.drawable.ic_volume_off, tabIcon(0));

        binding.tabLayout.getTabAt(2).select();
        idle();
        assertFalse(fragment(EdgeLightingFragment.class).isHidden());
        assertTrue(fragment(EqualizerFragment.class).isHidden());
        assertEquals(R.drawable.ic_edge_on, tabIcon(2));
        assertEquals(R.drawable.ic_equalizer_off, tabIcon(1));

        binding.tabLayout.getTabAt(0).select();
        idle();
        assertFalse(fragment(VolumeFragment.class).isHidden());
        assertTrue(fragment(EdgeLightingFragment.class).isHidden());
        assertEquals(R.drawable.ic_volume_on, tabIcon(0));
        assertEquals(R.drawable.ic_edge_off, tabIcon(2));
        // By the time the first tab is reselected, a PermissionDialog is the latest dialog and
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog && dialog.isShowing());
        // Allow opens the overlay-permission screen through the activity's launcher.
        dialog.findViewById(R.id.txt_allow).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void musicButtonsBroadcastTheirActions() {
        // Each music button sends its own action, in click order: next, start, previous.
        List<String> received = listen("action_next", "action_start", "action_previous");
        binding.imageNext.performClick();
        binding.imagePlay.performClick();
        binding.imagePrevious.performClick();
        idle();
        assertEquals(List.of("action_next", "action_start", "action_previous"), received);
    }

    @Test
    public void chooseMusicAsksForPermissionThenOpensMediaSearch() {
        // Without READ_MEDIA_AUDIO, the tap opens this app's details settings for a result instead
        // of searching.
        binding.imageChooseMusic.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // After the grant, tapping the song name opens a media search that focuses on any audio
        // item type.
        binding.textNameSong.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.media.action.MEDIA_PLAY_FROM_SEARCH", search.getAction());
        assertEquals("vnd.android.cursor.item/*", search.getStringExtra("android.intent.extra.focus"));
    }

    private void settingsReturn(Intent data) {
        // Moves the simulated clock forward a second before each settings tap, so repeated calls
        // within one test are spaced apart in time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.imgSetting.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Settings is opened for a result with request code 2896. A RESULT_OK result then comes
        // back with the given data, which may be null.
        assertEquals(2896, request.requestCode);
        assertEquals(SettingActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    @Test
    public void settingsResultsJumpToEdgeOrShowLoadingEveryOtherTime() {
        // A result carrying edge=true jumps to the third tab and shows the edge fragment, with no
        // dialog.
        settingsReturn(new Intent().putExtra("edge", true));
        assertEquals(2, binding.tabLayout.getSelectedTabPosition());
        assertFalse(fragment(EdgeLightingFragment.class).isHidden());
        // getShownDialogs accumulates across the test, so the counts below are running totals.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Trace of running totals: empty intent gives 1 (a LoadingDialog), null gives still 1,
        // null again gives 2. Results without the edge flag show a loading dialog on alternate
        // returns.
        settingsReturn(new Intent());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        settingsReturn(null);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        settingsReturn(null);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void mediaBroadcastsUpdateTheNowPlayingBar() {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
                .build();
        // The playing state has position 0 and speed 1; only its state value matters to the
        // assertions below.
        PlaybackState playing = new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 0, 1f).build();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        manager.sendBroadcast(new Intent("UPDATE_INFO_MUSIC").putExtra("INTENT_DATA_INFO_MUSIC", metadata));
        manager.sendBroadcast(new Intent("UPDATE_STATUS_MUSIC_CONTROLLER").putExtra("INTENT_DATA_STATUS_MUSIC", playing));
        idle();
        assertEquals("Song", binding.textNameSong.getText().toString());
        // Metadata with only a title leaves the artist as the localized unknown text.
        assertEquals(activity.getString(R.string.text_unknown), binding.textNameArtist.getText().toString());
        // Once a track is known, the choose-music button shows its add icon, and playing shows the
        // pause icon.
        assertEquals(R.drawable.ic_music_add, res(binding.imageChooseMusic.getDrawable()));
        assertEquals(R.drawable.ic_pause_music, res(binding.imagePlay.getDrawable()));

        PlaybackState paused = new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PAUSED, 0, 0f).build();
        manager.sendBroadcast(new Intent("UPDATE_STATUS_MUSIC_CONTROLLER").putExtra("INTENT_DATA_STATUS_MUSIC", paused));
        idle();
        // A paused state switches the play button back to the play icon.
        assertEquals(R.drawable.ic_play_music, res(binding.imagePlay.getDrawable()));

        // Once destroyed, the screen hears no more of them.
        controller.pause().stop().destroy();
        // Sent after destroy; the title staying "Song" shows the receiver was removed.
        MediaMetadata other = new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Other").build();
        manager.sendBroadcast(new Intent("UPDATE_INFO_MUSIC").putExtra("INTENT_DATA_INFO_MUSIC", other));
        idle();
        assertEquals("Song", binding.textNameSong.getText().toString());
    }

    @Test
    public void resumingAgainAddsNoNetworkWatcher() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Counts registered network callbacks before a stop and restart. The count must be
        // unchanged afterwards, so a second resume registers nothing extra.
        int watchers = connectivity.getNetworkCallbacks().size();
        controller.pause().stop().start().resume();
        assertEquals(watchers, connectivity.getNetworkCallbacks().size());
    }

    @Test
    public void backOpensExitDialogWhoseButtonsCancelOrExit() {
        // Back does not finish directly; it opens an ExitDialog.
        activity.onBackPressed();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        ExitDialogBinding exit = dialog.getBinding();
        // Cancel only dismisses the dialog. Exit dismisses it and finishes the activity.
        exit.btnCancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().btnExit.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectedColourIsAddedStoredAndDrawn() {
        EdgeLightingFragment edge = fragment(EdgeLightingFragment.class);
        // The colour 0xFFAD81EE must appear as "#ffad81ee" (lowercase, alpha included) at the end
        // of three places: the fragment's list, the store, and the edge view's gradient.
        activity.onColorSelected(0xFFAD81EE);
        assertEquals("#ffad81ee", edge.colors.get(edge.colors.size() - 1));
        // A second repository on the same application reads back what was persisted, not an
        // in-memory copy.
        List<String> stored = new PresetRepository(app).getColors();
        assertEquals("#ffad81ee", stored.get(stored.size() - 1));
        // The edge view is reached through MainActivity's companion, not through the fragment.
        int[] drawn = MainActivity.Companion.getViewEdge().viewGradient.gradientColors;
        assertEquals(0xFFAD81EE, drawn[drawn.length - 1]);
    }

    @Test
    public void permissionResultsToastAndRefreshTheCheckDialog() {
        // Invoking the equalizer fragment's permission listener opens a CheckPermissionDialog with
        // one row per permission.
        fragment(EqualizerFragment.class).permissionRequestListener.onRequest();
        CheckPermissionDialog dialog = (CheckPermissionDialog) ShadowDialog.getLatestDialog();
        CheckPermissionDialogBinding rows = dialog.getBinding();
        rows.btnRecordAudio.performClick();
        // The record-audio row requests RECORD_AUDIO with code 111; the storage row uses code 222.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        rows.btnStorage.performClick();
        assertEquals(222, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A denied storage result toasts the advice to open settings.
        activity.onRequestPermissionsResult(222, new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.go_setting_permission), ShadowToast.getTextOfLatestToast());

        // The app-level grant is made first so the dialog's refresh sees RECORD_AUDIO as held. Its
        // row then shows the on switch and is disabled, while storage stays off.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(111, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.img_switch_on, res(rows.ivRecordAudio.getDrawable()));
        assertFalse(rows.btnRecordAudio.isEnabled());
        assertEquals(R.drawable.img_switch_off, res(rows.ivStorage.getDrawable()));
    }
}
