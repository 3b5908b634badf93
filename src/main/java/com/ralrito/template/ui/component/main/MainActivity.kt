/*
 * Hosts three tab fragments (volume, equalizer, edge lighting) and routes every tab switch either
 * straight to the fragment or through an interstitial whose AdCallback shows the tab afterwards.
 * initViews runs the setup in order: it schedules the consent task, restores positions, registers
 * one receiver for five media actions, and seeds the two stored preset lists on first run. It then
 * builds the fragments, the permission dialog and the edge view, and starts ad loads that each
 * need a remote-config flag and a network connection. setupClickListeners wires the tab listener
 * and the media buttons. The companion's show methods are the single place where currentTab, the
 * visible fragment and the tab icons change together, and the ad callbacks in this package call
 * them.
 */
package com.ralrito.template.ui.component.main

import gam.GamAdManager
import ad.AdConfig
import ad.DummyAdListener
import ad.EdgeLightingAdListener
import ad.EmptyAdListener
import ad.HomeBannerAdListener
import ad.LoadingAdListener
import ad.NativeAdManager
import ad.NativeExtraBoostAdListener
import ad.PlaceholderAdListener
import ad.QuietAdListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.audiofx.Equalizer
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media.BaseActivity
import base.CancelPermissionListener
import app.media.RecordAudioListener
import app.media.NotificationAccessListener
import app.media.MediaIntentReceiver
import app.media.PermissionListener
import base.ThirdPermissionListener
import broadcast.BroadcastRegistry
import com.ads.mia.admob.AppOpenManager
import com.google.android.material.tabs.TabLayout
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.equalizer.EqualizerFragment
import com.ralrito.template.ui.component.setting.SettingActivity
import com.tools.sound.booster.equalizer2.R
import databinding.MainBinding
import dialog.CheckPermissionDialog
import dialog.ExitDialog
import dialog.LoadingDialog
import dialog.PermissionDialog
import app.net.clickWithDebounce
import app.net.isNetworkConnected
import app.gradient.GradientContainerView
import listener.ActionListener
import listener.PermissionRequestListener
import logging.Logger
import model.EqualizerPreset
import model.EqualizerSettings
import model.PresetItem
import picker.ColorPickListener
import prefs.PreferenceHelper
import task.ShowConsentTask
import app.util.AppUtils
import app.util.BroadcastUtils
import app.util.NetworkLiveData
import app.util.PreferencesUtils
import app.volume.VolumeFragment

/**
 * Implements ColorPickListener so that a picked color is appended to the edge-lighting palette.
 * The layout comes from getLayoutId, and the setup comes from the initViews and
 * setupClickListeners overrides.
 */
class MainActivity : BaseActivity<MainBinding>(), ColorPickListener {

    /**
     * Stays null until initViews builds it, so the null-safe calls in the equalizer permission
     * listener and in onRequestPermissionsResult do nothing before that point.
     */
    private var permissionDialog: CheckPermissionDialog? = null

    private lateinit var broadcastRegistry: BroadcastRegistry
    /**
     * Assigned in initViews and unregistered in onDestroy, so onDestroy relies on initViews having
     * run first.
     */
    private lateinit var mediaActionReceiver: MediaActionReceiver
    /** One connectivity watcher for the activity's lifetime; onResume observes it once. */
    private val networkLiveData by lazy { NetworkLiveData(this) }

    // Fragments
    private lateinit var volumeFragment: VolumeFragment
    /**
     * Nullable, unlike the other two fragments; showEqualizerTab forces it with !!, and the tab
     * listener copies it to a local before use.
     */
    private var equalizerFragment: EqualizerFragment? = null
    private lateinit var edgeFragment: EdgeLightingFragment
    /**
     * Holds 0 for volume, 1 for equalizer and 2 for edge lighting. The show methods and
     * onActivityResult write it, and the tab listener reads it to skip the interstitial when the
     * user lands on the tab that is already showing.
     */
    private var currentTab = 0
    /**
     * Counts RESULT_OK returns from the settings screen that carry no "edge" extra. A loading
     * dialog appears on even counts: 0, 2 and 4 show it, while 1 and 3 do not.
     */
    private var activityResultCount: Int = 0
    /**
     * Given to the base class's fragments field before the three addFragment calls.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * The result callback is empty, so nothing happens on return; the music buttons check storage
     * permission again on every click.
     */
    val pickMusicLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun getLayoutId(): Int = R.layout.activity_main
    private var dialogShowCount = 1

    /**
     * Order matters here. The fragments must exist before showFragment. viewEdge must be assigned
     * before viewEdgeHolder reads it. equalizerFragment must exist before its permission listener
     * is attached.
     */
    override fun initViews() {
        // The consent task is posted only while neither key_confirm_consent nor key_is_user_global
        // is stored as true.
        if (!preferences.getBoolean("key_confirm_consent", false)) {
            if (!preferences.getBoolean("key_is_user_global", false)) {
                if (AdConfig.isConsentDialogEnabled()) {
                    if (AdConfig.isConsentDialogEnabled().equals("off")) {
                        Log.v(
                            "Talbrin", "getOnShowDialogConsent: $dialogShowCount false"
                        )
                    } else {
                        // Handler() with no argument uses the calling thread's Looper (here the
                        // main thread), so ShowConsentTask runs on it 5000 ms after initViews.
                        val showConsentTask = ShowConsentTask(this, 1)
                        Handler().postDelayed(showConsentTask, 5000)
                    }
                }

            }
        }

        // Written on every initViews, not only the first one.
        PreferencesUtils.put(
            preferences,
            "KEY_SELECT_LANGUAGE",
            true
        )
        // Defaults to 1 when nothing is stored, although the companion field itself starts at 0.
        viewScreenBorderPosition =
            preferences.getInt(
                "POSITON_VIEWSCREN_BORDER",
                1
            )
        // These restore the saved edge offsets into the static fields, defaulting to 0.
        posLeft = preferences.getInt("st3_left", 0)
        posDown = preferences.getInt("st3_dow", 0)
        preferences.getInt("st3_posup", 0)
        preferences.getInt("st3_right", 0)
        preferences.getInt("radius", 0)

        // One receiver instance serves all five actions below, each forwarded to the
        // MediaIntentReceiver listener. onDestroy unregisters it.
        mediaActionReceiver = MediaActionReceiver().apply {
            // The qualifier is needed because a plain this inside apply would be the receiver, not
            // the activity.
            setOnActionListener(MediaIntentReceiver(this@MainActivity))
        }

        broadcastRegistry = BroadcastRegistry().apply {
            register(
                this@MainActivity,
                "UPDATE_INFO_MUSIC",
                mediaActionReceiver
            )
            register(
                this@MainActivity,
                "UPDATE_STATUS_MUSIC_CONTROLLER",
                mediaActionReceiver
            )
            register(
                this@MainActivity,
                "ACTION_UPDATE_PROGRESS",
                mediaActionReceiver
            )
            register(
                this@MainActivity,
                "ONOFF_NOTIFICATION_EDGE",
                mediaActionReceiver
            )
            register(
                this@MainActivity,
                "ACTION_SWITCH_EQUALIZER",
                mediaActionReceiver
            )
        }

        // presetList
        if (AppUtils.preferences!!.getPresets10().isEmpty()) {
            // Runs only while the stored 10-band preset list is empty, so later edits are kept
            // across launches. The 19 built-in settings are paired by index with PRESET_NAMES,
            // which therefore needs at least 19 names in the same order.
            val listPreset = arrayListOf(
                PreferenceHelper.EQUALIZER_SETTINGS_DEFAULT,
                PreferenceHelper.EQUALIZER_SETTINGS_CLASSICAL,
                PreferenceHelper.EQUALIZER_SETTINGS_VOCAL_BOOST,
                PreferenceHelper.EQUALIZER_SETTINGS_DANCE,
                PreferenceHelper.EQUALIZER_SETTINGS_FLAT,
                PreferenceHelper.EQUALIZER_SETTINGS_FOLK,
                PreferenceHelper.EQUALIZER_SETTINGS_HEAVY_METAL,
                PreferenceHelper.EQUALIZER_SETTINGS_HIP_HOP,
                PreferenceHelper.EQUALIZER_SETTINGS_JAZZ,
                PreferenceHelper.EQUALIZER_SETTINGS_POP,
                PreferenceHelper.EQUALIZER_SETTINGS_RAP,
                PreferenceHelper.EQUALIZER_SETTINGS_ROCK,
                PreferenceHelper.EQUALIZER_SETTINGS_ULTRA_BASS,
                PreferenceHelper.EQUALIZER_SETTINGS_TREBLE,
                PreferenceHelper.EQUALIZER_SETTINGS_UNDERWATER,
                PreferenceHelper.EQUALIZER_SETTINGS_GAME,
                PreferenceHelper.EQUALIZER_SETTINGS_MOVIE,
                PreferenceHelper.EQUALIZER_SETTINGS_KPOP,
                PreferenceHelper.EQUALIZER_SETTINGS_PARTY
            )
            val presetNames = PreferenceHelper.PRESET_NAMES
            val presetList = ArrayList<PresetItem>()

            // Pairs by index: i = 1 gives PresetItem(presetNames[1],
            // EQUALIZER_SETTINGS_CLASSICAL).
            for (i in listPreset.indices) {
                val eqSetting = PresetItem(presetNames[i], listPreset[i])
                presetList.add(eqSetting)
            }
            // Once this is saved, the isEmpty check above fails on later launches and the list is
            // not rebuilt.
            AppUtils.preferences!!.savePresets10(presetList)
        }

        // presetSystem
        if (AppUtils.preferences!!.getPresets5().isEmpty()) {
            // Seeded only when empty. The device's own presets, read from a temporary Equalizer,
            // come first, followed by 13 preset level sets defined by the app.
            val presetSystem = arrayListOf<EqualizerPreset>()
            // Has five slots, one for each band index j written in the loop below.
            var valueCustoms = IntArray(5)
            // Session 0 attaches the effect to the global output mix. If creating it at the
            // highest priority throws a RuntimeException, the code retries at priority 1; if that
            // also throws, initViews fails.
            val equalizer: Equalizer = try {
                Equalizer(Int.MAX_VALUE, 0)
            } catch (e: RuntimeException) {
                Equalizer(1, 0)
            }
            for (i in 0 until equalizer.numberOfPresets) {
                // usePreset applies preset i so that getBandLevel returns that preset's level (in
                // millibels) for each band j.
                equalizer.usePreset(i.toShort())
                for (j in 0 until equalizer.numberOfBands) {
                    valueCustoms[j] = equalizer.getBandLevel(j.toShort()).toInt()
                }
                val namePresets = equalizer.getPresetName(i.toShort())
                presetSystem.add(EqualizerPreset(namePresets, valueCustoms))
                // A fresh array is made for each pass so that no two presets are handed the same
                // array.
                valueCustoms = IntArray(5)
            }
            // Only read for its presets, so the global-session effect is let go at once.
            equalizer.release()

            // There are 13 level sets, paired below with SYSTEM_PRESET_NAMES[0..12]. The loop
            // bound 13 is fixed, so both lists need at least 13 entries.
            val arrayValue = arrayListOf(
                PreferenceHelper.SYSTEM_PRESET_LEVELS_1,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_2,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_3,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_4,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_5,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_6,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_7,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_8,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_9,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_10,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_11,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_12,
                PreferenceHelper.SYSTEM_PRESET_LEVELS_13
            )
            for (i in 0 until 13) {
                val eqSetting = EqualizerPreset(PreferenceHelper.SYSTEM_PRESET_NAMES[i], arrayValue[i])
                presetSystem.add(eqSetting)
            }
            // The device presets come first. For example, a device reporting 10 presets saves 23
            // entries, with the app's 13 at indices 10 to 22.
            AppUtils.preferences!!.savePresets5(presetSystem)
        }

        fragments = fragmentList
        volumeFragment = VolumeFragment()
        edgeFragment = EdgeLightingFragment()
        equalizerFragment = EqualizerFragment()

        // Insertion order does not decide tab positions: the tab listener maps positions 0, 1 and
        // 2 to the fragments by field.
        addFragment(edgeFragment)
        addFragment(equalizerFragment!!)
        addFragment(volumeFragment)
        // The volume tab opens first; the other two stay hidden until selected.
        showFragment(volumeFragment)

        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        binding.tabLayout.getTabAt(0)?.setIcon(getDrawable(R.drawable.ic_volume_on))
        // The first color is for unselected tabs, the second for the selected one.
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.color_5C5C5C),
            ContextCompat.getColor(this, R.color.color_AD81EE)
        )

        // Built once and reused. Its four listeners are record audio, notification access,
        // ThirdPermissionListener and cancel. It cannot be dismissed by back or an outside tap.
        permissionDialog = CheckPermissionDialog(
            this, RecordAudioListener(
                this
            ),
            NotificationAccessListener(
                this
            ),
            ThirdPermissionListener(
                this
            ),
            CancelPermissionListener(
                this
            )
        ).apply {
            setCancelable(false)
        }

        // Must come before the addView below, because getViewEdge reads this lateinit field and
        // would throw if it were still unset.
        viewEdge = GradientContainerView(this)
        binding.viewContainer.addView(
            viewEdgeHolder.getViewEdge(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A TextView marquee scrolls only while the view is selected.
        binding.textNameSong.isSelected = true

        // Loaded into the companion so other code can reach the stored settings without the
        // activity.
        equalizerSettings = AppUtils.preferences!!.getSettings()
        // The dialog opens only when notification-listener access is missing; otherwise the
        // fragment's request does nothing.
        equalizerFragment?.permissionRequestListener = object : PermissionRequestListener {
            override fun onRequest() {
                if (!AppUtils.isNotificationListenerEnabled(this@MainActivity)) {
                    permissionDialog?.show()
                }
            }
        }

        // Each flag is false when remote config is not ready or the read throws, so no ad loads by
        // default.
        val interEqualizerOn = try {
            AdConfig.configReady && AdConfig.remoteConfig
                .getBoolean("inter_edge_Equalizer")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Both the flag and a live connection are needed; without them interBoostAd keeps whatever
        // it held before.
        if (interEqualizerOn) {
            if (this.isNetworkConnected()) {
                NativeAdManager.interBoostAd = GamAdManager.getInstance().loadInterstitial(
                    this,
                    "ca-app-pub-0000000000000000/1111111111",
                    PlaceholderAdListener()
                )
            }
        }

        val interExtraBoostOn = try {
            AdConfig.configReady && AdConfig.remoteConfig
                .getBoolean("inter_extra_boost")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // interSplashAd is the field whose isReady() the tab listener checks on every switch, so
        // this load decides whether tab changes go through an interstitial at all.
        if (interExtraBoostOn) {
            if (this.isNetworkConnected()) {
                NativeAdManager.interSplashAd = GamAdManager.getInstance().loadInterstitial(
                    this,
                    "ca-app-pub-0000000000000000/2222222222",
                    QuietAdListener()
                )
            }
        }
        val interEdgeOn = try {
            AdConfig.configReady && AdConfig.remoteConfig
                .getBoolean("inter_edge_lighting")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        // Filled into interEdgeAd, which the edge-lighting tab (position 2) shows.
        if (interEdgeOn) {
            if (this.isNetworkConnected()) {
                NativeAdManager.interEdgeAd = GamAdManager.getInstance().loadInterstitial(
                    this,
                    "ca-app-pub-0000000000000000/3333333333",
                    DummyAdListener()
                )
            }
        }
        // Skipped when homeBannerAd already holds an ad.
        if (NativeAdManager.homeBannerAd == null) {
            val nativeLoadingOn =
                try {
                    AdConfig.configReady && AdConfig.remoteConfig
                        .getBoolean("on_native_loading")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            if (nativeLoadingOn) {
                if (this.isNetworkConnected()) {
                    GamAdManager.getInstance().loadNativeAd(
                        this,
                        "ca-app-pub-0000000000000000/4444444444",
                        R.layout.layout_native_loading_2,
                        HomeBannerAdListener()
                    )
                }
            }
        }

        // Uses the same flag and unit that onActivityResult reloads through the loading dialog.
        val nativeBackOn =
            try {
                AdConfig.configReady && AdConfig.remoteConfig
                    .getBoolean("on_native_back")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        if (nativeBackOn) {
            if (this.isNetworkConnected()) {
                GamAdManager.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-0000000000000000/5555555555",
                    R.layout.layout_native_loading_2,
                    LoadingAdListener()
                )
            }
        }


        // Requested only while edgeLightingAd is null, and then only with the native_setting flag
        // and a connection.
        if (NativeAdManager.edgeLightingAd == null) {
            val nativeSettingOn =
                try {
                    AdConfig.configReady && AdConfig.remoteConfig
                        .getBoolean("native_setting")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            if (nativeSettingOn) {
                if (this.isNetworkConnected()) {
                    GamAdManager.getInstance().loadNativeAd(
                        this,
                        "ca-app-pub-0000000000000000/6666666666",
                        R.layout.layout_native_exit,
                        EdgeLightingAdListener()
                    )
                }

            }
        }

        val frBanner = binding.frBanner
        val isBanner = try {
            AdConfig.configReady && AdConfig.remoteConfig
                .getBoolean("banner_home")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // Without a connection or the banner_home flag, frBanner is emptied, so nothing the layout
        // placed in it stays visible.
        if (isNetworkConnected() && isBanner) {
            GamAdManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/7777777777", EmptyAdListener())
        } else {
            frBanner.removeAllViews()
        }

    }

    /**
     * Sets up the tab listener, the settings button and the music controls.
     */
    override fun setupClickListeners() {
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only the equalizer tab (position 1) reacts to a reselect. The interstitial branch
            // needs a ready interSplashAd and a currentTab other than 1; otherwise the tab is
            // simply shown again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.position == 1) {
                    val interAd = NativeAdManager.interSplashAd
                    if (interAd != null && interAd.isReady() && currentTab != 1) {
                        GamAdManager.getInstance().showInterstitial(
                            this@MainActivity,
                            NativeAdManager.interBoostAd,
                            EqualizerReselectAdCallback(this@MainActivity)
                        )
                    } else {
                        showEqualizerTab(this@MainActivity)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // timeShowInter is only logged, in milliseconds: a remote value of 30 logs 30000. It
            // is 0 when config is not ready or the read throws.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val timeShowInter = try {
                    if (AdConfig.configReady) AdConfig.remoteConfig.getLong("time_show_inter") else 0L
                } catch (e: Exception) {
                    e.printStackTrace()
                    0L
                }
                Log.d(
                    "Merrow",
                    "timeShowInterRemoteConfig: " + timeShowInter * 1000
                )
                // 0 - volume
                // 1 - equalizer
                // 2 - edge lighting
                when (tab?.position) {
                    // The volume path skips the ad only when interSplashAd is missing or not
                    // ready; unlike tabs 1 and 2, there is no currentTab check here.
                    0 -> {
                        val interAd = NativeAdManager.interSplashAd
                        if (interAd == null || !interAd.isReady()) {
                            // Points NativeAdManager.callback at the fragment about to become
                            // visible before onTabShown runs.
                            NativeAdManager.callback = volumeFragment
                            volumeFragment.onTabShown()
                            val extraBoostOn =
                                try {
                                    AdConfig.configReady && AdConfig.remoteConfig
                                        .getBoolean("native_extra_boost")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                            if (extraBoostOn) {
                                if (this@MainActivity.isNetworkConnected()) {
                                    GamAdManager.getInstance().loadNativeAd(
                                        this@MainActivity,
                                        "ca-app-pub-0000000000000000/8888888888",
                                        R.layout.layout_native_extra_boost,
                                        NativeExtraBoostAdListener()
                                    )
                                }

                            }
                            // Without an ad, the tab and the permission dialog show straight away;
                            // with one, VolumeTabAdCallback shows them after the ad.
                            showVolumeTab(this@MainActivity)
                            PermissionDialog(
                                this@MainActivity,
                                PermissionListener(this@MainActivity)
                            ).show()
                        } else {
                            GamAdManager.getInstance().showInterstitial(
                                this@MainActivity,
                                NativeAdManager.interSplashAd,
                                VolumeTabAdCallback(this@MainActivity)
                            )
                        }
                    }

                    1 -> {
                        val interAd = NativeAdManager.interSplashAd
                        // Also skips the ad when the equalizer is already the current tab.
                        if (interAd == null || !interAd.isReady() || currentTab == 1) {
                            val fragment = equalizerFragment
                            // The nullable field is copied to a local so the smart cast holds.
                            // When it is null, the callback, onTabShown and the native load are
                            // skipped.
                            if (fragment != null) {
                                NativeAdManager.callback = fragment
                                fragment.onTabShown()
                                val extraBoostOn =
                                    try {
                                        AdConfig.configReady && AdConfig.remoteConfig
                                            .getBoolean("native_extra_boost")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        false
                                    }
                                if (extraBoostOn) {
                                    if (this@MainActivity.isNetworkConnected()) {
                                        GamAdManager.getInstance().loadNativeAd(
                                            this@MainActivity,
                                            "ca-app-pub-0000000000000000/8888888888",
                                            R.layout.layout_native_extra_boost,
                                            NativeExtraBoostAdListener()
                                        )
                                    }
                                }
                            }
                            showEqualizerTab(this@MainActivity)
                        } else {
                            // EqualizerAdCallback calls showEqualizerTab after the ad, so
                            // currentTab and the icons update then rather than now.
                            GamAdManager.getInstance().showInterstitial(
                                this@MainActivity,
                                NativeAdManager.interBoostAd,
                                EqualizerAdCallback(this@MainActivity)
                            )
                        }
                    }

                    2 -> {
                        val interAd = NativeAdManager.interSplashAd
                        // Also skips the ad when edge lighting is already the current tab, which
                        // is the case when onActivityResult sets currentTab to 2 before selecting
                        // it.
                        if (interAd == null || !interAd.isReady() || currentTab == 2) {
                            NativeAdManager.callback = edgeFragment
                            edgeFragment.onTabShown()
                            val extraBoostOn =
                                try {
                                    AdConfig.configReady && AdConfig.remoteConfig
                                        .getBoolean("native_extra_boost")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                            if (extraBoostOn) {
                                if (this@MainActivity.isNetworkConnected()) {
                                    GamAdManager.getInstance().loadNativeAd(
                                        this@MainActivity,
                                        "ca-app-pub-0000000000000000/8888888888",
                                        R.layout.layout_native_extra_boost,
                                        NativeExtraBoostAdListener()
                                    )
                                }

                            }
                            showEdgeTab(this@MainActivity)
                        } else {
                            // EdgeTabAdCallback calls showEdgeTab once the ad finishes.
                            GamAdManager.getInstance().showInterstitial(
                                this@MainActivity,
                                NativeAdManager.interEdgeAd,
                                EdgeTabAdCallback(this@MainActivity)
                            )
                        }
                    }


                }
            }
        })

        val imgSetting = binding.imgSetting
        // clickWithDebounce wraps each click handler here. Request code 2896 is the one
        // onActivityResult matches for the settings result.
        imgSetting.clickWithDebounce {
            val intent = Intent(this, SettingActivity::class.java)
            startActivityForResult(intent, 2896)
        }

        val imageChooseMusic = binding.imageChooseMusic
        // With storage permission, this opens whatever app handles MEDIA_PLAY_FROM_SEARCH with a
        // media-focus extra; without it, permission is requested through pickMusicLauncher.
        imageChooseMusic.clickWithDebounce {
            if (AppUtils.hasStoragePermission(this)) {
                val eventLaunch = Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH")
                eventLaunch.putExtra("android.intent.extra.focus", "vnd.android.cursor.item/*")
                startActivity(eventLaunch)
            } else {
                AppUtils.requestPermission(this, pickMusicLauncher)
            }
        }

        val textNameSong = binding.textNameSong
        // Behaves exactly like the choose-music button.
        textNameSong.clickWithDebounce {
            if (AppUtils.hasStoragePermission(this)) {
                val eventLaunch = Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH")
                eventLaunch.putExtra("android.intent.extra.focus", "vnd.android.cursor.item/*")
                startActivity(eventLaunch)
            } else {
                AppUtils.requestPermission(this, pickMusicLauncher)
            }
        }

        val imageNext = binding.imageNext
        // Next, play and previous are sent only as in-process local broadcasts, so only receivers
        // registered with LocalBroadcastManager in this app see them.
        imageNext.clickWithDebounce {
            val mediaIntent = Intent("action_next")
            LocalBroadcastManager.getInstance(this).sendBroadcast(mediaIntent)

        }
        binding.imagePlay
            .clickWithDebounce {
                val start = Intent("action_start")
                LocalBroadcastManager.getInstance(this).sendBroadcast(start)

            }
        binding.imagePrevious
            .clickWithDebounce {
                val previous = Intent("action_previous")
                LocalBroadcastManager.getInstance(this).sendBroadcast(previous)


            }
    }

    override fun onNoOp() {

    }

    /**
     * Colors are stored as "#" plus Integer.toHexString of the ARGB int. Opaque red 0xFFFF0000
     * gives "#ffff0000", but 0x00FF0000 gives "#ff0000", because leading zeros are dropped. The
     * list is then saved, handed to the adapter (which must be non-null) and pushed to the
     * gradient view.
     */
    override fun onColorSelected(color: Int) {
        edgeFragment.colors.add("#" + Integer.toHexString(color))
        edgeFragment.shareUtil.saveColors(edgeFragment.colors)
        edgeFragment.colorAdapter!!.setColors(edgeFragment.colors)
        viewEdgeHolder.getViewEdge().viewGradient.setListColor(edgeFragment.colors)
    }

    /**
     * Both branches use the instance from AppOpenManager.h() with this class: with storage
     * permission the class is removed from n, and without it the class is passed to d.
     */
    override fun onResume() {
        super.onResume()
        if (AppUtils.hasStoragePermission(this)) {
            val manager = AppOpenManager.h()
            Log.d("AppOpenManager", "enableAppResumeWithActivity: " + MainActivity::class.java.name)
            manager.n.remove(MainActivity::class.java)
        } else {
            AppOpenManager.h()
                .d(MainActivity::class.java)
        }
        // Sent on every resume, not only the first.
        BroadcastUtils.sendBroadcast(this, Intent("SWITCH_BACK_UPDATE_MEDIA_DATA"))
        // The observer stays for the activity's lifetime, so later resumes add none.
        if (!networkLiveData.hasObservers()) networkLiveData.observe(this@MainActivity, Observer<Boolean> { isOnline ->
            if (isOnline) {
                Logger.log("network on")
            } else {
                Logger.log("network off")
            }
        })
    }


    /**
     * Only request code 2896 from the settings screen is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2896) {
            // currentTab is set to 2 before selectTab so that, if tab 2 was not already selected,
            // the onTabSelected it triggers takes the no-ad path and showEdgeTab updates the
            // icons.
            if (resultCode == RESULT_OK && data != null && data.hasExtra("edge")) {
                showFragment(edgeFragment)
                currentTab = 2
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
                return
            }
            if (resultCode == RESULT_OK) {
                // The dialog shows only on even counts, so with no edge extra the first, third and
                // fifth returns show it.
                if (activityResultCount % 2 == 0) {
                    // The lambda handed to LoadingDialog reloads the on_native_back ad, under the
                    // same flag and network check as initViews.
                    val loadingDialog = LoadingDialog(this) {
                        val nativeBackOn =
                            try {
                                AdConfig.configReady && AdConfig.remoteConfig
                                    .getBoolean("on_native_back")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                        if (nativeBackOn && this@MainActivity.isNetworkConnected()) {
                            GamAdManager.getInstance().loadNativeAd(
                                this@MainActivity,
                                "ca-app-pub-0000000000000000/5555555555",
                                R.layout.layout_native_loading_2,
                                LoadingAdListener()
                            )
                        }
                    }
                    loadingDialog.show()
                }

                // Incremented on every qualifying return, whether or not the dialog showed.
                activityResultCount++

            }

        }
    }

    /**
     * Back never leaves directly: only the exit dialog's action finishes. finishAffinity also
     * finishes the activities below this one in the task.
     */
    override fun onBackPressed() {
        val exitDialog = ExitDialog(this) {
            finishAffinity()
            finish()
        }
        exitDialog.show()

    }

    /**
     * The receiver was registered in initViews; the edge-lighting-in-app flag is broadcast as
     * false here as well as in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaActionReceiver)
        BroadcastUtils.sendBroadcast(this, Intent("ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP").apply {
            putExtra(
                "INTENT_CHECK_EDGE_LIGHTING_IN_APP",
                false
            )
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 222 and 111 are handled identically. An empty grantResults array, as from a
        // cancelled request, counts as denied and queues two toasts.
        when (requestCode) {
            222 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_granted), Toast.LENGTH_SHORT)
                        .show()
                    // Lets the permission dialog re-read its switches after a grant.
                    permissionDialog?.refreshSwitches()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                    Toast.makeText(
                        this,
                        getString(R.string.go_setting_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        getString(R.string.permission_granted),
                        Toast.LENGTH_SHORT
                    ).show()
                    permissionDialog?.refreshSwitches()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                    Toast.makeText(
                        this,
                        getString(R.string.go_setting_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Broadcasts the same false flag as onDestroy, so the flag is cleared every time the activity
     * stops, not only when it is destroyed.
     */
    override fun onStop() {
        super.onStop()
        BroadcastUtils.sendBroadcast(this, Intent("ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP").apply {
            putExtra(
                "INTENT_CHECK_EDGE_LIGHTING_IN_APP",
                false
            )
        })
    }

    /**
     * Static state shared by every MainActivity instance; initViews on a new instance overwrites
     * it.
     */
    companion object {
        /**
         * Written by initViews from preferences st3_left and st3_dow.
         */
        var posLeft = 0
        var posDown = 0
        /**
         * Starts at 0, but initViews overwrites it with the stored value, which defaults to 1.
         */
        var viewScreenBorderPosition = 0
        /**
         * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var viewEdge: GradientContainerView
        var equalizerSettings: EqualizerSettings? = null
        /**
         * A single holder shared by all instances; it always returns the current viewEdge.
         */
        val viewEdgeHolder = ViewEdgeHolder()
        /**
         * Each show method sets currentTab, shows one fragment and turns on exactly one icon. Here
         * that is tab 0: volume on, with equalizer and edge off.
         */
        fun showVolumeTab(activity: MainActivity) {
            activity.currentTab = 0
            activity.showFragment(activity.volumeFragment)
            activity.binding.tabLayout.getTabAt(0)?.setIcon(activity.getDrawable(R.drawable.ic_volume_on))
            activity.binding.tabLayout.getTabAt(1)?.setIcon(activity.getDrawable(R.drawable.ic_equalizer_off))
            activity.binding.tabLayout.getTabAt(2)?.setIcon(activity.getDrawable(R.drawable.ic_edge_off))
        }

        /**
         * Tab 2: currentTab becomes 2 and only the edge icon is on.
         */
        fun showEdgeTab(activity: MainActivity) {
            activity.currentTab = 2
            activity.showFragment(activity.edgeFragment)
            activity.binding.tabLayout.getTabAt(0)?.setIcon(activity.getDrawable(R.drawable.ic_volume_off))
            activity.binding.tabLayout.getTabAt(1)
                ?.setIcon(activity.getDrawable(R.drawable.ic_equalizer_off))
            activity.binding.tabLayout.getTabAt(2)?.setIcon(activity.getDrawable(R.drawable.ic_edge_on))
        }

        fun showEqualizerTab(activity: MainActivity) {
            // Throws if equalizerFragment is still null, i.e. before initViews has run.
            activity.showFragment(activity.equalizerFragment!!)
            // Tab 1: only the equalizer icon is turned on.
            activity.currentTab = 1
            activity.binding.tabLayout.getTabAt(0)?.setIcon(activity.getDrawable(R.drawable.ic_volume_off))
            activity.binding.tabLayout.getTabAt(1)?.setIcon(activity.getDrawable(R.drawable.ic_equalizer_on))
            activity.binding.tabLayout.getTabAt(2)?.setIcon(activity.getDrawable(R.drawable.ic_edge_off))
        }
    }

    /**
     * Reads the companion's viewEdge at call time, so it always returns whichever view initViews
     * assigned last.
     */
    class ViewEdgeHolder {
        /**
         * Throws if called before initViews assigns viewEdge.
         */
        fun getViewEdge() = viewEdge
    }

    /**
     * initViews hands it the listener before registering it. With no listener set, broadcasts are
     * dropped.
     */
    class MediaActionReceiver : BroadcastReceiver() {
        private var listener: ActionListener? = null
        fun setOnActionListener(listener: ActionListener) {
            this.listener = listener
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or null action throws here; an empty action string is ignored before
            // the listener is called.
            val action = intent!!.action
            if (action!!.isEmpty()) return
            listener?.onAction(intent)
        }
    }

}
