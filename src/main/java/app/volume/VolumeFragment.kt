/*
 * Controls the music stream volume and a loudness boost from two inputs: a list of eight presets
 * and a dial. initView reads the stream range, watches system settings for volume changes and
 * fills the preset list; it then either restores a saved boost dial position or highlights the
 * preset that matches the current volume. Preset taps and dial moves lead to the same two
 * outcomes. One is setVolume, which sets the stream and clears any boost. The other is a boost,
 * sent as a local broadcast when the notification listener is enabled and applied through a
 * LoudnessEnhancer otherwise. A spectrum visualizer lives from onStart to onStop, and a native ad
 * slot is refreshed on ad callbacks.
 */
package app.volume

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.adapter.VolumeAdapter
import gam.GamAdManager
import ad.AdCallback
import ad.AdConfig
import ad.BlankAdListener
import ad.NativeAdManager
import base.BaseFragment
import databinding.VolumeFragmentBinding
import ah.AdsHelper
import app.listener.CrollerChangeListener
import app.model.VolumeItem
import app.net.hide
import app.net.isNetworkConnected
import app.net.show
import app.observer.ObserverCallback
import app.observer.VolumeObserver
import app.util.AppUtils
import app.util.PreferencesUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.sdsmdg.harjot.crollerTest.Croller
import com.tools.sound.booster.equalizer2.R
import dialog.WarningDialog

class VolumeFragment : BaseFragment<VolumeFragmentBinding>(), AdCallback {

    override fun getLayoutId(): Int = R.layout.volume_fragment

    /**
     * Top of the STREAM_MUSIC index range, read once in initView; every volume step and preset
     * match is computed from it.
     */
    private var maxVolume: Int = 0
    private lateinit var volumeAdapter: VolumeAdapter
    /**
     * Holds the stream index chosen by presets 0 to 3 until setVolume applies it at the end of
     * selectVolumePreset.
     */
    private var targetVolume: Int = 0
    private var audioManager: AudioManager? = null
    /**
     * Created on the first boost and reused for later boosts; setVolume disables, releases and
     * nulls it.
     */
    private var loudnessEnhancer: LoudnessEnhancer? = null
    private var warningDialog: WarningDialog? = null
    /**
     * Starts from the stored IS_SHOW_DIALOG_WARNING flag, so the boost warning appears at most
     * once across launches.
     */
    private var showWarningDialog = true
    private var volumeObserver: VolumeObserver? = null
    private var visualizer: Visualizer? = null
    /**
     * Highest dial progress; boost percentages are computed as 100 * progress / maxBoostLevel.
     */
    private val maxBoostLevel = 28
    private val volumeItems = arrayListOf<VolumeItem>()
    private var lastVolume: Int=0
    @SuppressLint("SetTextI18n")
    override fun initView() {
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val handler = Handler(Looper.getMainLooper())
        volumeObserver = VolumeObserver(handler)
        context?.contentResolver?.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver!!
        )
        warningDialog = context?.let { WarningDialog(it) }
        volumeItems.add(VolumeItem(getString(R.string.text_mute)))
        volumeItems.add(VolumeItem(getString(R.string.text_30)))
        volumeItems.add(VolumeItem(getString(R.string.text_60)))
        volumeItems.add(VolumeItem(getString(R.string.text_100)))
        volumeItems.add(VolumeItem(getString(R.string.text_125)))
        volumeItems.add(VolumeItem(getString(R.string.text_150)))
        volumeItems.add(VolumeItem(getString(R.string.text_175)))
        volumeItems.add(VolumeItem(getString(R.string.text_max)))

        // ---------------- SETUP ADAPTER ----------------
        val listener = object : VolumeAdapter.InteractionListener {
            override fun invokeItem(index: Int) {
                selectVolumePreset(index)
            }
        }
        volumeAdapter = VolumeAdapter(listener)

        volumeAdapter.items.clear()
        volumeAdapter.items.addAll(volumeItems)
        volumeAdapter.notifyDataSetChanged()

        binding.rvVolume.adapter = volumeAdapter

        // The callback is attached after the adapter exists, because it calls
        // volumeAdapter.select.
        volumeObserver!!.observerCallback = object : ObserverCallback {
            override fun onVolumeChange(volume: Int) {
                updateVolumeSelection(volume)
            }
        }
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        val boostVolume =
            AppUtils.preferences!!.getInt("pos_boost_volume", 0)
        // Only a saved position above 15 is treated as a boost to restore; setVolume stores 0, so
        // after a plain volume change the highlight comes from the current stream volume instead.
        if (boostVolume>15){
            setCrollerProgress(boostVolume)
        }else{
            updateVolumeSelection(currentVolume!!)
        }
        if (context != null) {
            showWarningDialog = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean("IS_SHOW_DIALOG_WARNING", true)
            val ctx = requireContext()
            // The interstitial is requested only when remote config is ready and its flag is true;
            // a config error counts as false.
            val isInterReady = try {
                if (AdConfig.configReady) {
                    AdConfig.remoteConfig.getBoolean("inter_booster")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isInterReady && ctx.isNetworkConnected()) {
                NativeAdManager.interEdgeAd = GamAdManager.getInstance().loadInterstitial(ctx,
                    "ca-app-pub-0000000000000000/0000000000", BlankAdListener())
            }
        }
        // Registers for ad callbacks before the first loadAd, so a native ad that arrives later
        // refreshes the slot.
        NativeAdManager.callback = this
        loadAd()
    }

    override fun initListener() {
        binding.croller.setOnCrollerChangeListener(object : CrollerChangeListener {
            override fun onProgressChanged(croller: Croller?) {
                // Maps dial progress onto preset rows. For example, progress 20 highlights row 5
                // and progress 12 highlights row 3. Progress 15 still highlights row 3 even though
                // it already boosts.
                when (croller?.progress) {
                    0 -> volumeAdapter.select(0)
                    in 1..5 -> volumeAdapter.select(1)
                    in 6..9 -> volumeAdapter.select(2)
                    in 10..15 -> volumeAdapter.select(3)
                    in 16..18 -> volumeAdapter.select(4)
                    in 19..22 -> volumeAdapter.select(5)
                    in 23..25 -> volumeAdapter.select(6)
                    in 26..maxBoostLevel -> volumeAdapter.select(7)
                }
                context?.let {
                    // Above 14 the stream is pinned at max and the extra travel becomes boost. For
                    // example, progress 21 gives 100 * 21 / 28 = 75 and progress 15 gives 53.
                    if (croller!!.progress > 14) {
                        setVolume(maxVolume)
                        if (AppUtils.isNotificationListenerEnabled(it)) {
                            LocalBroadcastManager.getInstance(it)
                                .sendBroadcast(
                                    Intent("ACTION_BOOSTER_VOLUME")
                                        .putExtra(
                                            "VALUE_BOOST_VOLUME",
                                            100 * croller.progress / maxBoostLevel
                                        )
                                )
                        } else {
                            applyLoudnessGain(100 * croller.progress / maxBoostLevel)
                        }
                    } else {
                        // Progress 0..14 spans the whole stream range, rounded down: with maxVolume
                        // 25, progress 7 sets volume 12 and progress 14 sets volume 25.
                        setVolume(maxVolume * croller.progress / 14)
                    }
                }
            }
            override fun onStartTracking() {

            }
            // Progress 15 boosts but is not stored here, so it is not restored by initView either.
            override fun onStopTracking(progress: Int) {
                // A release in the boost range keeps the dial position for the next start.
                if (progress > 15) AppUtils.preferences!!.putInt("pos_boost_volume", progress)
            }
        })
    }

    private fun setCrollerProgress(value: Int) {
        binding.croller.progress = value
    }

    private fun updateVolumeSelection(currentVolume: Int) {
        // Matches exact stream indices, because integer percentages of maxVolume may not hit the
        // preset value the system reports. With maxVolume 15, index 9 or 8 matches 60%, index 4
        // matches 30%, and index 15 or 14 matches MAX. Branches are tried in order, so if the 60%
        // and 30% values coincide, preset 2 wins. Any other index returns and leaves the current
        // highlight unchanged.
        val index = when (currentVolume) {
            0 -> 0
            maxVolume * 60 / 100, maxVolume * 59 / 100, maxVolume * 58 / 100 -> 2
            maxVolume * 30 / 100, maxVolume * 29 / 100, maxVolume * 31 / 100 -> 1
            maxVolume, maxVolume * 99 / 100, maxVolume * 97 / 100, maxVolume * 98 / 100 -> 3
            else -> return
        }
        volumeAdapter.select(index)
    }

    private fun selectVolumePreset(position: Int) {
        when (position) {
            0 -> targetVolume = 0 //MUTE
            1 -> targetVolume = maxVolume * 30 / 100 // 30%
            2 -> targetVolume = maxVolume * 60 / 100 // 60%
            3 -> { //MAX
                targetVolume = maxVolume
            }
            // Boost presets do not change the stream index. Each one pairs a dial position with a
            // boost percent: 4 gives 18/25, 5 gives 23/50, 6 gives 26/75 and 7 gives 28/100.
            4, 5, 6, 7 -> {
                if (showWarningDialog) {
                    warningDialog?.show()
                    // The false flag is saved right away, so the dialog will not reappear after a
                    // restart.
                    showWarningDialog = false
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).apply {
                        PreferencesUtils.put(this, "IS_SHOW_DIALOG_WARNING", showWarningDialog)
                    }
                }
                var progress = 0
                var boost = 0
                when (position) {
                    4 -> {
                        progress = 18
                        boost = 25
                    }
                    5 -> {
                        progress = 23
                        boost = 50
                    }
                    6 -> {
                        progress = 26
                        boost = 75
                    }
                    7 -> {
                        progress = maxBoostLevel
                        boost = 100
                    }
                }

                if (AppUtils.isNotificationListenerEnabled(requireContext())) {
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(
                            Intent("ACTION_BOOSTER_VOLUME")
                                .putExtra("VALUE_BOOST_VOLUME", boost))
                } else {
                    applyLoudnessGain(boost)
                }
                // The dial is moved to match the preset, and the position is saved so initView can
                // restore it.
                setCrollerProgress(progress)
                AppUtils.preferences!!.putInt("pos_boost_volume", progress)
                // Returns early so the setVolume call below does not clear the boost that was just
                // applied.
                return
            }
        }
        setVolume(targetVolume)
    }

    private fun applyLoudnessGain(value: Int) {
        val maxGainMb = 8000
        // Scales 0 to 100 percent linearly onto 0 to 8000 millibels. For example, 25 gives 2000
        // and 100 gives 8000.
        val targetGain = (maxGainMb * (value / 100.0f))
        try {
            // The enhancer is attached to audio session 0. Failures from creating or configuring
            // it are caught and printed, so the boost silently does nothing.
            if (loudnessEnhancer == null) loudnessEnhancer = LoudnessEnhancer(0)
            loudnessEnhancer?.setTargetGain(targetGain.toInt())
            loudnessEnhancer?.enabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setVolume(value: Int) {
        // Flag 0 changes the stream without showing the system volume UI.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
        // Boost is cleared the same way it was applied: by broadcast when the listener is enabled,
        // otherwise by tearing down the local enhancer.
        if (AppUtils.isNotificationListenerEnabled(requireContext())){
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("CLEAR_VALUE_BOOST"))
        }else{
            loudnessEnhancer?.enabled = false
            loudnessEnhancer?.release()
            loudnessEnhancer = null
        }
        // Resetting the saved position means the next initView highlights from the stream volume
        // rather than restoring a boost.
        AppUtils.preferences!!.putInt("pos_boost_volume", 0)
    }

    private fun setupVisualizer() {
        visualizer = Visualizer(0)
        // Capture size can only be changed while the visualizer is disabled, so it is turned off
        // before configuring.
        visualizer?.enabled = false
        // Takes the largest capture size in the supported range.
        visualizer?.captureSize = Visualizer.getCaptureSizeRange()[1]
        // Runs at two thirds of the maximum capture rate. The two booleans passed to the listener
        // ask for FFT data only, which is why the waveform callback stays empty.
        val captureRate = Visualizer.getMaxCaptureRate() * 2 / 3
        visualizer?.setDataCaptureListener(
            object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(
                    visualizer: Visualizer,
                    waveform: ByteArray,
                    samplingRate: Int
                ) {
                }

                override fun onFftDataCapture(
                    visualizer: Visualizer,
                    fft: ByteArray,
                    samplingRate: Int
                ) {
                    // The same FFT frame drives both visualizer views.
                    binding.visualizerTop.getViewVisualizer().updateFft(fft)
                    binding.visualizerBottom.getViewVisualizer().updateFft(fft)
                }

            },
            captureRate,
            false,
            true
        )
        visualizer?.enabled = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAdLoaded() {
        // Called through NativeAdManager.callback whenever a native ad finishes loading, so the
        // slot is refreshed with it.
        loadAd()
    }
    private fun loadAd() {
        if (activity != null) {
            // When ads may not be shown, the slot is hidden and nothing is inflated.
            if (!AdsHelper.canShowAds(requireActivity())) {
                binding.frAds.hide()
                return
            } else {
                binding.frAds.show()
            }
            if (NativeAdManager.nativeExtraBoostAd != null) {
                  // A shimmer placeholder replaces any earlier contents before the native ad is
                  // populated into the same container.
                  showShimmerPlaceholder()
                  val shimmer = view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_small)
                  GamAdManager.getInstance().populateNativeAd(
                     requireActivity(), NativeAdManager.nativeExtraBoostAd,
                      binding.frAds, shimmer
                  )
            }else
            {
                binding.frAds.hide()
            }
        }
    }
    private fun showShimmerPlaceholder() {
        binding.frAds.removeAllViews()
        val shimmer = LayoutInflater.from(context)
            .inflate(R.layout.shimmer_ads_small, null, false)
        binding.frAds.addView(shimmer)
    }
    override fun onAdFailed() {
        // On failure, a previously loaded native ad keeps the slot visible.
        if (NativeAdManager.nativeExtraBoostAd == null) {
            binding.frAds.hide()
        }else{
            binding.frAds.show()
        }
    }
    override fun onStop() {
        super.onStop()
        // Released here and created again by onStart, so each start holds one visualizer.
        visualizer?.release()
        visualizer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer registered in initView is removed here.
        volumeObserver?.let { context?.contentResolver?.unregisterContentObserver(it) }
        // The shared callback is cleared only while it still points at this fragment, so a
        // listener set later by another screen stays in place.
        if (NativeAdManager.callback === this) NativeAdManager.callback = null
    }

    override fun onStart() {
        super.onStart()
        // The visualizer is started only when AppUtils reports every permission as granted.
        if (AppUtils.hasAllPermissions(requireContext())) {
            initVisualizer()
        }
    }
    private fun initVisualizer() {
        // Any exception from setting up the visualizer is logged and ignored, so the screen still
        // works without the spectrum.
        try {
            setupVisualizer()
        } catch (e: Exception) {
            Log.d("!!!!!", "initVisualizer: ${e.message}")
        }
    }

}
