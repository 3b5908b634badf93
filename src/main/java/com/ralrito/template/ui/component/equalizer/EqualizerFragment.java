/*
 * Runs the equalizer screen. It binds a horizontal list of 5 or 10 band sliders and two rotary
 * knobs, turns every change into an Intent broadcast, and keeps the preset name label matched to
 * the current levels. Slider callbacks fill currentLevels and userChanged. Preset selection and
 * saving go through PresetSelectHandler, PresetNameHandler and onActivityResult, and all of them
 * read and write the shared PresetRepository. Android calls onStart before onResume, so the name
 * label and enable switch are set before onResume attaches the band adapter. refreshAds and the
 * AdCallback methods show or hide a native ad slot.
 */
package com.ralrito.template.ui.component.equalizer;

import ah.AdsHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.tools.sound.booster.equalizer2.R;

import actions.ActionClickListener;

import ad.AdController;

import adapter.Band10Adapter;
import adapter.Band5Adapter;

import ad.AdCallback;
import ads.InterstitialLoadListener;
import ad.NativeAdManager;
import ad.AdConfig;

import base.BaseFragment;
import base.BaseRecyclerAdapter;

import databinding.EqualizerFragmentBinding;

import app.util.AppUtils;
import app.util.BroadcastUtils;
import app.util.PreferencesUtils;

import croller.CrollerChangeListener;

import data.PresetRepository;

import gam.GamAdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.gradient.TaggedClickListener;

import listener.PermissionRequestListener;

import model.EqualizerPreset;
import model.PresetItem;

import toggles.ToggleClickListener;

import app.net.ConnectivityUtilsKt;
import app.net.ViewVisibilityUtils;

/**
 * Implements AdCallback so the fragment can be stored as NativeAdManager.callback in initView.
 */
public final class EqualizerFragment extends BaseFragment<EqualizerFragmentBinding> implements AdCallback {
    public static final int NO_VALUE = 0;
    /**
     * Assigned by PresetPopupTask each time the preset menu is built, replacing any earlier
     * window.
     */
    public PopupWindow popupWindow;
    /**
     * True while the 10-band adapter is attached. onResume sets it from IS10BANDS, and
     * PresetSelectHandler and PresetPopupTask read it to pick which preset list to use.
     */
    public boolean is10Bands;
    /**
     * Set true by any band slider change. Cleared by a preset selection or by a change of band
     * mode seen in onResume. onStart reads it to decide whether to drop a pending customName.
     */
    public boolean userChanged;
    /**
     * Mirrors the ENABLE_VIEW_ALL value last read in onStart.
     */
    public boolean enableViewAll;
    public AdController adController;
    /** Set by MainActivity, which asks for the notification permission when requested. */
    public PermissionRequestListener permissionRequestListener;
    public Band10Adapter bandAdapter10;
    public Band5Adapter bandAdapter5;
    /**
     * Subtracted from slider levels before they are broadcast or matched against presets. It is
     * read once, when the fragment object is constructed.
     */
    public final int levelOffset = AppUtils.INSTANCE.getMaxBandLevel();
    /**
     * Read by the layout manager's canScrollHorizontally. It is false while a band slider is
     * dragged, so the drag moves the slider and not the list.
     */
    public boolean scrollEnabled = true;
    /**
     * Latest band levels. onResume replaces them with preset 0, and a slider release replaces them
     * with the adapter's full list. onActivityResult saves them as a new preset.
     */
    public ArrayList<Integer> currentLevels = new ArrayList<>();
    /**
     * Name typed for a new preset, set by PresetNameHandler. An empty string means none is
     * pending.
     */
    public String customName = "";

    // Name of the stored preset whose levels match the given list, or the "custom" label.
    public static final String resolvePresetName(EqualizerFragment fragment, List list) {
        AppUtils appUtils = AppUtils.INSTANCE;
        // Searches the 10-band list only when the 10-band setting and the API check both hold;
        // otherwise it searches the 5-band list. The first stored preset with an equal array wins,
        // so duplicates resolve to the earliest one.
        if (appUtils.is10BandsEnabled() && appUtils.isAtLeastPie()) {
            // Only the first 10 (or 5) entries are read; the released levels are in the presets'
            // units already. A shorter list throws from List.get.
            int[] bandLevels = fragment.toIntArray(10, list);
            PresetRepository presetRepository = AppUtils.preferences;
            for (PresetItem presetItem : presetRepository.getPresets10()) {
                if (Arrays.equals(bandLevels, presetItem.values)) {
                    return presetItem.name;
                }
            }
        } else {
            int[] bandLevels2 = fragment.toIntArray(5, list);
            PresetRepository presetRepository2 = AppUtils.preferences;
            for (EqualizerPreset equalizerPreset : presetRepository2.getPresets5()) {
                if (Arrays.equals(bandLevels2, equalizerPreset.values)) {
                    return equalizerPreset.name;
                }
            }
        }
        // With no match it falls back to the localized custom label, or to an empty string when
        // the fragment has no context.
        Context context = fragment.getContext();
        String label;
        if (context != null) {
            label = context.getString(R.string.text_custom);
        } else {
            label = null;
        }
        if (label == null) {
            label = "";
        }
        return label;
    }

    @Override
    public final void initView() {
        // Defaults to false, so the interstitial loads only when remote config is initialized and
        // inter_save is true.
        boolean interSaveEnabled = false;
        PresetRepository presetRepository = PresetRepository.instance;
        // Restores the knob positions saved in onStopTrackingTouch; each is 0 when nothing was
        // stored.
        int soundPosition = presetRepository.getInt("POS_3DSOUND", 0);
        PresetRepository presetRepository2 = PresetRepository.instance;
        int bassPosition = presetRepository2.getInt("POS_BASSBO0ST", 0);
        getBinding().soundCroller.setProgress(soundPosition);
        getBinding().bassCroller.setProgress(bassPosition);
        // Sent on the local broadcast manager, while slider and knob changes go through
        // BroadcastUtils.
        Intent intent = new Intent("ACTION_UPDATE_VIR");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
        Context context = getContext();
        // Horizontal scrolling is refused while scrollEnabled is false.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public final boolean canScrollHorizontally() {
                return EqualizerFragment.this.scrollEnabled;
            }
        };
        // Below Pie the 10-band mode is forced off in storage, so IS10BANDS (default true) can
        // stay true only on Pie or later.
        if (!AppUtils.INSTANCE.isAtLeastPie()) {
            AppUtils.preferences.put("IS10BANDS", Boolean.FALSE);
        }
        is10Bands = AppUtils.preferences.getBoolean("IS10BANDS", true);
        // Starts as the custom label; onStart may overwrite it with the name of preset 0.
        getBinding().presetNameText.setText(getString(R.string.text_custom));
        // Band10Adapter calls this with the row view, the new level, a second int and the band
        // index.
        final class TenBandLevelChanged extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object o, Object o1, Object o2, Object o3) {
                View view = (View) o;
                int level = ((Number) o1).intValue();
                ((Number) o2).intValue();
                int band = ((Number) o3).intValue();
                // Does nothing once the fragment is detached. Otherwise it initializes effects and
                // sets userChanged, even when no broadcast follows.
                Context context = EqualizerFragment.this.getContext();
                if (context != null) {
                    EqualizerFragment fragment = EqualizerFragment.this;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    appUtils.initEffects(context);
                    fragment.userChanged = true;
                    // Broadcasts only when 10 bands are enabled and the API check passes. For
                    // example, if levelOffset were 15, a slider at 20 would send level 5.
                    if (appUtils.is10BandsEnabled() && appUtils.isAtLeastPie()) {
                        Intent intent = new Intent("ACTION_CHANGE_INDEX_EQUALIZER_10BAND");
                        intent.putExtra("values_10bands", band);
                        intent.putExtra("values_10level", level - fragment.levelOffset);
                        BroadcastUtils.sendBroadcast(context, intent);
                    }
                }
                return Unit.INSTANCE;
            }

            public TenBandLevelChanged() {
                super(4);
            }
        }
        // Freezes both the band list and the outer scroll view, so the whole drag stays on the
        // slider.
        final class TenBandTouchStarted extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                EqualizerFragment fragment = EqualizerFragment.this;
                fragment.scrollEnabled = false;
                fragment.getBinding().scrollView.setScrollingEnabled(false);
                return Unit.INSTANCE;
            }

            public TenBandTouchStarted() {
                super(0);
            }
        }
        // On release the adapter's whole level list becomes currentLevels, and the label shows the
        // matching preset name or the custom label. Scrolling is turned back on last.
        final class TenBandLevelsReleased extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                EqualizerFragment fragment = EqualizerFragment.this;
                fragment.scrollEnabled = true;
                // Cleared first, so the list holds exactly one set of levels instead of growing
                // with each release.
                fragment.currentLevels.clear();
                EqualizerFragment.this.currentLevels.addAll(list);
                EqualizerFragment.this.getBinding().presetNameText.setText(EqualizerFragment.resolvePresetName(EqualizerFragment.this, list));
                EqualizerFragment.this.getBinding().scrollView.setScrollingEnabled(true);
                return Unit.INSTANCE;
            }

            public TenBandLevelsReleased() {
                super(1);
            }
        }
        // Both adapters are built once, here, and start from the first stored preset. getPresets10
        // and getPresets5 must not be empty, or get(0) throws.
        Band10Adapter adapter10 = bandAdapter10 = new Band10Adapter(new TenBandLevelChanged(), new TenBandTouchStarted(), new TenBandLevelsReleased());
        PresetRepository presetRepository3 = AppUtils.preferences;
        adapter10.setLevels(ArraysKt.toList(presetRepository3.getPresets10().get(0).values));
        final class FiveBandLevelChanged extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object o, Object o1, Object o2, Object o3) {
                View view = (View) o;
                int level = ((Number) o1).intValue();
                ((Number) o2).intValue();
                int band = ((Number) o3).intValue();
                Context context = EqualizerFragment.this.getContext();
                if (context != null) {
                    EqualizerFragment fragment = EqualizerFragment.this;
                    AppUtils.INSTANCE.initEffects(context);
                    fragment.userChanged = true;
                    // Unlike the 10-band callback, this one broadcasts on every change without
                    // checking the band mode.
                    Intent intent = new Intent("ACTION_CHANGE_VALUES_EQUALIZER");
                    // Integer division rounds the shifted level toward zero to a multiple of 10:
                    // 37 becomes 30, and -37 becomes -30.
                    intent.putExtra("values_5levels", (level - fragment.levelOffset) / 10 * 10);
                    intent.putExtra("values_5band", band);
                    BroadcastUtils.sendBroadcast(context, intent);
                }
                return Unit.INSTANCE;
            }

            public FiveBandLevelChanged() {
                super(4);
            }
        }
        // Freezes only the list's horizontal scroll; the outer scroll view is left as it is.
        final class FiveBandTouchStarted extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                EqualizerFragment.this.scrollEnabled = false;
                return Unit.INSTANCE;
            }

            public FiveBandTouchStarted() {
                super(0);
            }
        }
        // Same as the 10-band release handler, except that it never touches the outer scroll view.
        final class FiveBandLevelsReleased extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                EqualizerFragment fragment = EqualizerFragment.this;
                fragment.scrollEnabled = true;
                fragment.currentLevels.clear();
                EqualizerFragment.this.currentLevels.addAll(list);
                EqualizerFragment.this.getBinding().presetNameText.setText(EqualizerFragment.resolvePresetName(EqualizerFragment.this, list));
                return Unit.INSTANCE;
            }

            public FiveBandLevelsReleased() {
                super(1);
            }
        }
        Band5Adapter adapter5 = bandAdapter5 = new Band5Adapter(new FiveBandLevelChanged(), new FiveBandTouchStarted(), new FiveBandLevelsReleased());
        PresetRepository presetRepository4 = AppUtils.preferences;
        adapter5.setLevels(ArraysKt.toList(presetRepository4.getPresets5().get(0).values));
        // The effects are set up now, from the levels the adapters start from and the knob
        // strengths the knob broadcasts send, so every broadcast the screen sends from here on
        // lands on them.
        AppUtils.INSTANCE.initEffects(requireContext(), adapter10.items, adapter5.items,
                knobStrength(bassPosition), knobStrength(soundPosition));
        // The recycler gets its layout manager here; its adapter is attached later, in onResume.
        getBinding().bandRecycler.setLayoutManager(layoutManager);
        Context context1 = getContext();
        if (context1 != null) {
            // Any failure while reading remote config is printed and leaves interSaveEnabled
            // false.
            try {
                if (AdConfig.configReady) {
                    wa.b remoteConfig = AdConfig.remoteConfig;
                    interSaveEnabled = remoteConfig.getBoolean("inter_save");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (interSaveEnabled && ConnectivityUtilsKt.isNetworkConnected(context1)) {
                // The result is kept in NativeAdManager.interLightingAd, the ad that
                // PresetNameHandler later reloads.
                NativeAdManager.interLightingAd = GamAdManager.getInstance().loadInterstitial(context1, "ca-app-pub-0000000000000000/0000000000", new InterstitialLoadListener());
            }
        }
        // Stored before refreshAds runs, so onAdLoaded and onAdFailed can be reached through
        // NativeAdManager.callback.
        NativeAdManager.callback = this;
        refreshAds();
    }

    @Override
    public final void onAdFailed() {
        // The ad slot stays visible only while NativeAdManager.nativeExtraBoostAd is set.
        if (NativeAdManager.nativeExtraBoostAd == null) {
            FrameLayout frameLayout = getBinding().frAds;
            ViewVisibilityUtils.hide(frameLayout);
        } else {
            FrameLayout frameLayout2 = getBinding().frAds;
            ViewVisibilityUtils.show(frameLayout2);
        }
    }

    /**
     * Turns the knobs and every band row on or off together. It stores the flag under
     * ENABLE_VIEW_ALL and ONOFF_BASSBOOST, then sends ACTION_UPDATE_VIR.
     */
    public final void resetViewEqualizer(boolean enabled) {
        Context context = requireContext();
        PreferencesUtils.put(PreferencesUtils.getPreferences(context), "ENABLE_VIEW_ALL", enabled);
        Log.d("DevLog", "resetViewEqualizer : " + enabled);
        getBinding().bassCroller.setEnabled(enabled);
        getBinding().soundCroller.setEnabled(enabled);
        // The adapters are null until initView builds them. notifyDataSetChanged redraws the rows
        // so they pick up the new enabled flag.
        Band10Adapter adapter10 = this.bandAdapter10;
        if (adapter10 != null) {
            adapter10.enabled = enabled;
            adapter10.notifyDataSetChanged();
        }
        Band5Adapter adapter5 = bandAdapter5;
        if (adapter5 != null) {
            adapter5.enabled = enabled;
            adapter5.notifyDataSetChanged();
        }
        PresetRepository presetRepository = PresetRepository.instance;
        presetRepository.put("ONOFF_BASSBOOST", enabled);
        Intent intent = new Intent("ACTION_UPDATE_VIR");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Does nothing while there is no activity. The slot is hidden when ads can't be shown or when
     * no extraBoostAd is loaded.
     */
    public final void refreshAds() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!AdsHelper.canShowAds(activity)) {
                FrameLayout frameLayout = getBinding().frAds;
                ViewVisibilityUtils.hide(frameLayout);
                return;
            }
            FrameLayout frameLayout = getBinding().frAds;
            ViewVisibilityUtils.show(frameLayout);
            if (NativeAdManager.nativeExtraBoostAd != null) {
                // The shimmer placeholder goes into frAds first, then is handed to populateNativeAd
                // together with the ad.
                inflateShimmerPlaceholder();
                View view = getView();
                // Null when the fragment has no view yet.
                ShimmerFrameLayout shimmerLayout = view != null
                        ? (ShimmerFrameLayout) view.findViewById(R.id.shimmer_small)
                        : null;
                GamAdManager.getInstance().populateNativeAd(activity, NativeAdManager.nativeExtraBoostAd, getBinding().frAds, shimmerLayout);
            } else {
                FrameLayout frameLayout2 = getBinding().frAds;
                ViewVisibilityUtils.hide(frameLayout2);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request 2812 returning INTENT_RESULT_KEY set to true; every other result is
        // ignored.
        if (requestCode == 2812 && intent != null && intent.hasExtra("INTENT_RESULT_KEY")
                && intent.getBooleanExtra("INTENT_RESULT_KEY", false)) {
            AppUtils appUtils = AppUtils.INSTANCE;
            if (appUtils.is10BandsEnabled() && appUtils.isAtLeastPie()) {
                PresetRepository presetRepository = AppUtils.preferences;
                PresetRepository presetRepository2 = AppUtils.preferences;
                // INDEX_CUSTOM counts saved custom presets and starts from 0 when unset.
                presetRepository.putInt("INDEX_CUSTOM", presetRepository2.getInt("INDEX_CUSTOM", 0) + 1);
                PresetRepository presetRepository3 = PresetRepository.instance;
                ArrayList<PresetItem> presets = presetRepository3.getPresets10();
                // Appends a preset named customName holding the first 10 entries of currentLevels,
                // copied as they are.
                presets.add(new PresetItem(customName, toIntArray(10, CollectionsKt.toList(currentLevels))));
                PresetRepository presetRepository4 = AppUtils.preferences;
                presetRepository4.savePresets10(presets);
                PresetRepository presetRepository5 = AppUtils.preferences;
                // The new preset's index is stored as the selected position. For example, 6
                // presets after adding gives 5.
                presetRepository5.putInt("POSITION_5_BAND", presets.size() - 1);
                getBinding().presetNameText.setText(customName);
                Band10Adapter adapter10 = this.bandAdapter10;
                if (adapter10 != null) {
                    PresetRepository presetRepository6 = AppUtils.preferences;
                    ArrayList<PresetItem> savedPresets = presetRepository6.getPresets10();
                    PresetRepository presetRepository7 = AppUtils.preferences;
                    // Reloads the adapter from the repository's last preset, so the sliders show
                    // what was just saved.
                    adapter10.setLevels(ArraysKt.toList(savedPresets.get(presetRepository7.getPresets10().size() - 1).values));
                }
            } else {
                // The 5-band branch follows the same steps, but stores the position under
                // POSITION5BAND.
                PresetRepository presetRepository = AppUtils.preferences;
                PresetRepository presetRepository2 = AppUtils.preferences;
                presetRepository.putInt("INDEX_CUSTOM", presetRepository2.getInt("INDEX_CUSTOM", 0) + 1);
                PresetRepository presetRepository3 = AppUtils.preferences;
                ArrayList<EqualizerPreset> presets = presetRepository3.getPresets5();
                presets.add(new EqualizerPreset(customName, toIntArray(5, CollectionsKt.toList(currentLevels))));
                PresetRepository presetRepository4 = AppUtils.preferences;
                presetRepository4.savePresets5(presets);
                PresetRepository presetRepository5 = AppUtils.preferences;
                presetRepository5.putInt("POSITION5BAND", presets.size() - 1);
                getBinding().presetNameText.setText(customName);
                Band5Adapter adapter5 = bandAdapter5;
                if (adapter5 != null) {
                    PresetRepository presetRepository6 = AppUtils.preferences;
                    ArrayList<EqualizerPreset> savedPresets = presetRepository6.getPresets5();
                    PresetRepository presetRepository7 = AppUtils.preferences;
                    adapter5.setLevels(ArraysKt.toList(savedPresets.get(presetRepository7.getPresets5().size() - 1).values));
                }
            }
            Toast.makeText(getContext(), requireContext().getString(R.string.saved), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean was10Bands = is10Bands;
        PresetRepository presetRepository = AppUtils.preferences;
        SharedPreferences prefs = presetRepository.prefs;
        // A band-mode change since the last resume clears userChanged.
        if (was10Bands != prefs.getBoolean("IS10BANDS", true)) {
            userChanged = false;
        }
        PresetRepository presetRepository2 = AppUtils.preferences;
        SharedPreferences prefs2 = presetRepository2.prefs;
        RecyclerView bandRecycler;
        BaseRecyclerAdapter adapter;
        // Resets currentLevels to preset 0 of the stored mode and picks the matching adapter. The
        // adapter's own levels are not reset here.
        if (prefs2.getBoolean("IS10BANDS", true)) {
            currentLevels.clear();
            ArrayList<Integer> levels = currentLevels;
            PresetRepository presetRepository3 = AppUtils.preferences;
            levels.addAll(ArraysKt.toList(presetRepository3.getPresets10().get(0).values));
            is10Bands = true;
            bandRecycler = getBinding().bandRecycler;
            adapter = this.bandAdapter10;
        } else {
            currentLevels.clear();
            ArrayList<Integer> levels = currentLevels;
            PresetRepository presetRepository3 = AppUtils.preferences;
            levels.addAll(ArraysKt.toList(presetRepository3.getPresets5().get(0).values));
            is10Bands = false;
            bandRecycler = getBinding().bandRecycler;
            adapter = bandAdapter5;
        }
        bandRecycler.setAdapter(adapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // If no slider has changed and a custom name is pending, the name is dropped and the label
        // is left as it is. In every other case the label is reset to the name of preset 0 for the
        // stored mode.
        if (!userChanged && customName.length() > 0) {
            customName = "";
            userChanged = false;
        } else {
            PresetRepository presetRepository = AppUtils.preferences;
            TextView nameText;
            String name;
            if (presetRepository.getBoolean("IS10BANDS", true)) {
                nameText = getBinding().presetNameText;
                PresetRepository presetRepository2 = AppUtils.preferences;
                name = presetRepository2.getPresets10().get(0).name;
            } else {
                nameText = getBinding().presetNameText;
                PresetRepository presetRepository2 = AppUtils.preferences;
                name = presetRepository2.getPresets5().get(0).name;
            }
            nameText.setText(name);
        }
        Context context = requireContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        AppCompatImageView switchImage;
        int imageRes;
        // The assignment inside the condition both stores the flag in enableViewAll and picks the
        // switch image.
        if (enableViewAll = defaultSharedPreferences.getBoolean("ENABLE_VIEW_ALL", false)) {
            switchImage = getBinding().switchImage;
            imageRes = R.drawable.img_switch_on;
        } else {
            switchImage = getBinding().switchImage;
            imageRes = R.drawable.img_switch_off;
        }
        switchImage.setImageResource(imageRes);
        // Applies the flag to every control, which also writes it back to preferences and sends
        // ACTION_UPDATE_VIR.
        resetViewEqualizer(enableViewAll);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.equalizer_fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void initListener() {
        // Each of the three click listeners receives this fragment.
        getBinding().presetSelector.setOnClickListener(new TaggedClickListener(this, 1));
        getBinding().saveButton.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().switchImage.setOnClickListener(new ToggleClickListener(this, 1));
        // Changes are broadcast while the knob turns. The position is saved only when the touch
        // ends, under the same key initView reads.
        getBinding().bassCroller.setOnCrollerChangeListener(new CrollerChangeListener() {
            @Override
            public final void onStopTrackingTouch(Croller croller) {
                PresetRepository presetRepository = PresetRepository.instance;
                presetRepository.putInt("POS_BASSBO0ST", EqualizerFragment.this.getBinding().bassCroller.getProgress());
            }

            @Override
            public final void onStartTrackingTouch() {}

            @Override
            public final void onProgressChanged(int progress) {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = EqualizerFragment.this.requireContext();
                appUtils.initEffects(context);
                Context context1 = EqualizerFragment.this.requireContext();
                Intent intent = new Intent("ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS");
                // Progress is multiplied by 33 and narrowed to short: progress 10 sends 330. The
                // cast keeps only the low 16 bits, so products above 32767 wrap.
                intent.putExtra("INTENT_CHANGE_VALUES_VIEW_ITEMS_BASS", knobStrength(progress));
                BroadcastUtils.sendBroadcast(context1, intent);
            }
        });
        // Same pattern as the bass knob, using POS_3DSOUND and the 3D sound extra.
        getBinding().soundCroller.setOnCrollerChangeListener(new CrollerChangeListener() {
            @Override
            public final void onStopTrackingTouch(Croller croller) {
                PresetRepository presetRepository = PresetRepository.instance;
                presetRepository.putInt("POS_3DSOUND", EqualizerFragment.this.getBinding().soundCroller.getProgress());
            }

            @Override
            public final void onStartTrackingTouch() {}

            @Override
            public final void onProgressChanged(int progress) {
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = EqualizerFragment.this.requireContext();
                appUtils.initEffects(context);
                Context context1 = EqualizerFragment.this.requireContext();
                Intent intent = new Intent("ACTION_CHANGE_VALUE_3D_BASS");
                intent.putExtra("INTENT_CHANGE_VALUES_3D_SOUND", knobStrength(progress));
                BroadcastUtils.sendBroadcast(context1, intent);
            }
        });
    }

    /** The strength a knob position gives the bass boost or the virtualizer. */
    public static short knobStrength(int position) {
        return (short) (position * 33);
    }

    /**
     * Reads the first count entries and subtracts getMaxBandLevel from each. Count 5 reads
     * indices 0 to 4, and a shorter list throws from List.get.
     */
    public final int[] toBandLevels(int count, List<Integer> list) {
        int[] levels = new int[count];
        for (int i = 0; i < count; i++) {
            levels[i] = ((Number) list.get(i)).intValue() - AppUtils.INSTANCE.getMaxBandLevel();
        }
        return levels;
    }

    /**
     * A newly loaded ad reruns the full visibility and display logic.
     */
    @Override
    public final void onAdLoaded() {
        refreshAds();
    }

    /**
     * Copies the first count entries unchanged; onActivityResult uses it to build saved presets.
     */
    public final int[] toIntArray(int count, List<Integer> list) {
        int[] levels = new int[count];
        for (int i = 0; i < count; i++) {
            levels[i] = ((Number) list.get(i)).intValue();
        }
        return levels;
    }

    public final void inflateShimmerPlaceholder() {
        // Cleared first so repeated refreshes don't stack placeholders. The layout is inflated
        // with no parent and then added.
        getBinding().frAds.removeAllViews();
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.shimmer_ads_small, null, false);
        getBinding().frAds.addView(view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ad results no longer reach the destroyed fragment.
        if (NativeAdManager.callback == this) NativeAdManager.callback = null;
    }
}
