/*
 * Tests the equalizer tab in a bare FragmentActivity and, in its last test, as MainActivity seeds
 * and hosts it. host stores two 10-band presets and one 5-band preset, adds the fragment and then
 * records the local broadcasts the tab sends. Each test acts on the binding or the preset popup
 * and checks four things together: the stored preferences, the broadcasts, the labels shown and
 * the audio effects that AppUtils holds in private static fields, which are read by reflection.
 * The shared PresetRepository and AppUtils are reset before each test.
 */
package com.ralrito.template.ui.component.equalizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.ui.component.main.MainActivity;
import com.tools.sound.booster.equalizer2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adapter.Band5Adapter;
import app.volume.VolumeFragmentTest;
import app.util.AppUtils;
import base.BaseRecyclerAdapter;
import data.PresetRepository;
import databinding.EqualizerFragmentBinding;
import databinding.SaveDialogBinding;
import dialog.FileNameDialog;
import model.EqualizerPreset;
import model.PresetItem;
import prefs.PreferenceHelper;

/**
 * The equalizer tab: bands, the preset popup, the knobs, the switch, saving a preset, and the
 * effects that initEffects sets up on the output mix applying what the tab broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
    private static final int[] CLASSICAL = PreferenceHelper.EQUALIZER_SETTINGS_CLASSICAL;
    private Application app;
    private FragmentActivity activity;
    private EqualizerFragment fragment;
    private EqualizerFragmentBinding binding;
    /**
     * Collects every recorded broadcast in arrival order; last picks the newest one for a given
     * action.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PresetRepository.instance = new PresetRepository(app);
        AppUtils.preferences = PresetRepository.instance;
    }

    /** Stores the presets as MainActivity seeds them, then shows the tab. */
    private void host() {
        // The presets are saved before the fragment is created so it reads them on start;
        // commitNow and the idle let its start-up run, and the receiver is registered afterwards,
        // so start-up broadcasts are not recorded.
        ArrayList<PresetItem> presets10 = new ArrayList<>();
        presets10.add(new PresetItem(PreferenceHelper.PRESET_NAMES[0], PreferenceHelper.EQUALIZER_SETTINGS_DEFAULT));
        presets10.add(new PresetItem(PreferenceHelper.PRESET_NAMES[1], CLASSICAL));
        AppUtils.preferences.savePresets10(presets10);
        ArrayList<EqualizerPreset> presets5 = new ArrayList<>();
        presets5.add(new EqualizerPreset(PreferenceHelper.SYSTEM_PRESET_NAMES[0], PreferenceHelper.SYSTEM_PRESET_LEVELS_1));
        AppUtils.preferences.savePresets5(presets5);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new EqualizerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        binding = fragment.getBinding();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter("ACTION_CHANGE_INDEX_EQUALIZER_10BAND", "ACTION_CHANGE_VALUES_EQUALIZER",
                "ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL", "ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS",
                "ACTION_CHANGE_VALUE_3D_BASS", "ACTION_UPDATE_VIR"));
    }

    private static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        return filter;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the newest intent with the action, or null when none arrived.
     */
    private Intent last(String action) {
        Intent found = null;
        for (Intent intent : broadcasts) if (action.equals(intent.getAction())) found = intent;
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T> T effect(String name) throws Exception {
        Field field = AppUtils.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(null);
    }

    private static float gain10(int band) throws Exception {
        // Gives the pre-EQ gain of one band on channel 0 of the ten-band DynamicsProcessing
        // effect.
        return EqualizerFragmentTest.<DynamicsProcessing>effect("equalizer10").getPreEqBandByChannelIndex(0, band).getGain();
    }

    private static void assertGains10(int[] levels) throws Exception {
        // Compares the first ten levels exactly, with no tolerance.
        for (int band = 0; band < 10; band++) assertEquals(levels[band], gain10(band), 0f);
    }

    /** Drags the slider of the band to the slider value: touch, a change, release. */
    private void drag(int band, int value) {
        RecyclerView.ViewHolder holder = binding.bandRecycler.findViewHolderForAdapterPosition(band);
        ViewDataBinding row = ((BaseRecyclerAdapter.Holder<?>) holder).getBinding();
        SeekBar seekBar = row.getRoot().findViewById(R.id.seek_bar);
        // The listener is called directly because only a call with fromUser true stands for a
        // user's drag; scrolling must stay off while the thumb is held.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        assertFalse(fragment.scrollEnabled);
        seekBar.setProgress(value);
        listener.onProgressChanged(seekBar, value, true);
        listener.onStopTrackingTouch(seekBar);
        idle();
    }

    @Test
    public void movingABandBroadcastsAndAppliesItAndTheLabelNamesTheMatchingPreset() throws Exception {
        host();
        assertEquals("Default", binding.presetNameText.getText().toString());
        assertEquals(10, binding.bandRecycler.getAdapter().getItemCount());

        // Slider value 15 is level 0, so 20 sends level 5 for band 2.
        drag(2, 15 + 5);
        Intent change = last("ACTION_CHANGE_INDEX_EQUALIZER_10BAND");
        assertEquals(2, change.getIntExtra("values_10bands", -1));
        assertEquals(5, change.getIntExtra("values_10level", -1));
        assertEquals(5f, gain10(2), 0f);
        assertTrue(fragment.scrollEnabled);
        // A level matching no preset shows Custom; moving back to 0 matches Default again.
        assertEquals("Custom", binding.presetNameText.getText().toString());

        drag(2, 15);
        assertEquals(0f, gain10(2), 0f);
        assertEquals("Default", binding.presetNameText.getText().toString());
    }

    @Test
    public void pickingAPresetFromThePopupLoadsStoresAndAppliesIt() throws Exception {
        host();
        binding.presetSelector.performClick();
        idle();
        assertTrue(fragment.popupWindow.isShowing());
        RecyclerView list = fragment.popupWindow.getContentView().findViewById(R.id.preset_list);
        // The popup lists the two seeded presets.
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertFalse(fragment.popupWindow.isShowing());
        assertEquals("Classical", binding.presetNameText.getText().toString());
        // The chosen index is stored under POSITION_5_BAND even in ten-band mode.
        assertEquals(1, AppUtils.preferences.getInt("POSITION_5_BAND", -1));
        assertEquals(CLASSICAL[0], (int) fragment.bandAdapter10.items.get(0));
        assertArrayEquals(CLASSICAL, last("ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL").getIntArrayExtra("INTENT_DATA_VALUE_EQUALIZER_10_BAND"));
        assertGains10(CLASSICAL);

        // A new start of the screen sets the effects to the levels it shows (preset 0).
        host();
        // Creating the tab again applies preset 0, not the Classical preset applied before.
        assertGains10(PreferenceHelper.EQUALIZER_SETTINGS_DEFAULT);
    }

    @Test
    public void theSwitchTurnsEveryControlAndEffectOnOrOff() throws Exception {
        host();
        // A one-element array lets the lambda count permission requests.
        int[] requests = {0};
        fragment.permissionRequestListener = () -> requests[0]++;
        // While the tab is off the bass knob is disabled and turning it leaves it at 0.
        assertFalse(binding.bassCroller.isEnabled());
        VolumeFragmentTest.turn(binding.bassCroller, 10);
        assertEquals(0, binding.bassCroller.getProgress());

        // Turning on stores both flags, enables every control, asks for permission once and
        // enables the effects.
        binding.switchImage.performClick();
        idle();
        assertTrue(AppUtils.preferences.getBoolean("ENABLE_VIEW_ALL", false));
        assertTrue(AppUtils.preferences.getBoolean("ONOFF_BASSBOOST", false));
        assertTrue(binding.bassCroller.isEnabled() && binding.soundCroller.isEnabled() && fragment.bandAdapter10.enabled);
        assertEquals(1, requests[0]);
        assertTrue(EqualizerFragmentTest.<DynamicsProcessing>effect("equalizer10").getEnabled());
        assertTrue(EqualizerFragmentTest.<BassBoost>effect("bassBoost").getEnabled());

        // Turning off again disables the controls and every effect.
        binding.switchImage.performClick();
        idle();
        assertFalse(binding.soundCroller.isEnabled());
        assertFalse(AppUtils.preferences.getBoolean("ENABLE_VIEW_ALL", true));
        assertFalse(EqualizerFragmentTest.<DynamicsProcessing>effect("equalizer10").getEnabled());
        assertFalse(EqualizerFragmentTest.<Virtualizer>effect("virtualizer").getEnabled());
    }

    @Test
    public void theKnobsBroadcastAndApplyTheirValuesAndStoreTheirPositionsOnRelease() throws Exception {
        // The tab starts enabled, so the knobs respond.
        AppUtils.preferences.putBoolean("ENABLE_VIEW_ALL", true);
        host();
        VolumeFragmentTest.turn(binding.bassCroller, 10);
        // Position 10 gives a bass strength of 330, position 20 gives a 3D strength of 660; each
        // knob's position is stored on release.
        assertEquals(330, last("ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS").getShortExtra("INTENT_CHANGE_VALUES_VIEW_ITEMS_BASS", (short) 0));
        assertEquals(330, EqualizerFragmentTest.<BassBoost>effect("bassBoost").getRoundedStrength());
        assertEquals(10, AppUtils.preferences.getInt("POS_BASSBO0ST", 0));

        VolumeFragmentTest.turn(binding.soundCroller, 20);
        assertEquals(660, last("ACTION_CHANGE_VALUE_3D_BASS").getShortExtra("INTENT_CHANGE_VALUES_3D_SOUND", (short) 0));
        assertEquals(660, EqualizerFragmentTest.<Virtualizer>effect("virtualizer").getRoundedStrength());
        assertEquals(20, AppUtils.preferences.getInt("POS_3DSOUND", 0));

        // On a new start the stored position 5 gives a strength of 165, and the 3D knob keeps its
        // stored 20.
        AppUtils.preferences.putInt("POS_BASSBO0ST", 5);
        host();
        assertEquals(5, binding.bassCroller.getProgress());
        assertEquals(20, binding.soundCroller.getProgress());
        assertEquals(165, EqualizerFragmentTest.<BassBoost>effect("bassBoost").getRoundedStrength());
    }

    @Test
    public void withTenBandsOffFiveBandsAreShownBroadcastAndApplied() throws Exception {
        // With IS10BANDS off the tab uses the five-band adapter and the system equalizer.
        AppUtils.preferences.putBoolean("IS10BANDS", false);
        host();
        assertTrue(binding.bandRecycler.getAdapter() instanceof Band5Adapter);
        assertEquals(5, binding.bandRecycler.getAdapter().getItemCount());
        assertEquals(PreferenceHelper.SYSTEM_PRESET_NAMES[0], binding.presetNameText.getText().toString());
        assertEquals(PreferenceHelper.SYSTEM_PRESET_LEVELS_1[1], EqualizerFragmentTest.<Equalizer>effect("equalizer").getBandLevel((short) 1));

        // Slider value 1500 is level 0, so 737 is sent and applied here as 730.
        drag(1, 1500 + 737);
        assertEquals(730, last("ACTION_CHANGE_VALUES_EQUALIZER").getIntExtra("values_5levels", 0));
        assertEquals(1, last("ACTION_CHANGE_VALUES_EQUALIZER").getIntExtra("values_5band", -1));
        assertEquals(730, EqualizerFragmentTest.<Equalizer>effect("equalizer").getBandLevel((short) 1));
        assertEquals("Custom", binding.presetNameText.getText().toString());
    }

    @Test
    public void savingRefusesABlankOrTakenNameThenStoresSelectsAndAnnouncesTheNewPreset() {
        host();
        // Band 3 goes to level 4, so the save stores a changed curve.
        drag(3, 15 + 4);
        binding.saveButton.performClick();
        FileNameDialog dialog = (FileNameDialog) ShadowDialog.getLatestDialog();
        SaveDialogBinding input = dialog.getBinding();
        // A name of blanks is refused, and so is a name already used; both show a toast and keep
        // the dialog open.
        input.nameInput.setText("   ");
        input.btnSave.performClick();
        assertEquals(app.getString(R.string.validate_blank), ShadowToast.getTextOfLatestToast());
        input.nameInput.setText("Classical");
        input.btnSave.performClick();
        assertEquals(app.getString(R.string.name_file_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Surrounding spaces are trimmed from the name.
        input.nameInput.setText(" My mix ");
        input.btnSave.performClick();
        idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EqualizerSaverActivity.class.getName(), started.intent.getComponent().getClassName());

        // The saver activity is built from the started intent; idling one second lets it finish
        // with RESULT_OK, and its result is then passed back to the tab.
        Activity saver = Robolectric.buildActivity(EqualizerSaverActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(saver.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(saver).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(saver).getResultIntent());
        idle();

        ArrayList<PresetItem> presets = AppUtils.preferences.getPresets10();
        // The new preset is added as the third, keeps the level 4 for band 3 and becomes the
        // selected index 2.
        assertEquals(3, presets.size());
        assertEquals("My mix", presets.get(2).name);
        assertEquals(4, presets.get(2).values[3]);
        assertEquals(2, AppUtils.preferences.getInt("POSITION_5_BAND", -1));
        assertEquals("My mix", binding.presetNameText.getText().toString());
        assertEquals(app.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void presetsSeededByMainActivityOnFirstRunAreStoredAndListedByTheEqualizer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ArrayList<PresetItem> presets10 = AppUtils.preferences.getPresets10();
        // On first start MainActivity stores 19 ten-band presets, the last one being the party
        // curve, and ends the five-band list with the thirteenth system preset.
        assertEquals(19, presets10.size());
        assertEquals(PreferenceHelper.PRESET_NAMES[18], presets10.get(18).name);
        assertArrayEquals(PreferenceHelper.EQUALIZER_SETTINGS_PARTY, presets10.get(18).values);
        ArrayList<EqualizerPreset> presets5 = AppUtils.preferences.getPresets5();
        EqualizerPreset lastSystem = presets5.get(presets5.size() - 1);
        assertEquals(PreferenceHelper.SYSTEM_PRESET_NAMES[12], lastSystem.name);
        assertArrayEquals(PreferenceHelper.SYSTEM_PRESET_LEVELS_13, lastSystem.values);

        EqualizerFragment equalizer = null;
        // The tab's fragment is found among those MainActivity added.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EqualizerFragment) equalizer = (EqualizerFragment) f;
        }
        assertEquals(PreferenceHelper.PRESET_NAMES[0], equalizer.getBinding().presetNameText.getText().toString());
        assertGains10(presets10.get(0).values);
        equalizer.getBinding().presetSelector.performClick();
        idle();
        RecyclerView list = equalizer.popupWindow.getContentView().findViewById(R.id.preset_list);
        // The popup lists all 19 seeded presets.
        assertEquals(19, list.getAdapter().getItemCount());
    }
}
