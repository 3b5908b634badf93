/*
 * Holds shared app helpers: a bitmap loader, permission checks, links to system settings screens,
 * a short vibration and the equalizer, bass boost and virtualizer on the output mix. The init
 * block runs on first use of the object and makes sure the shared PresetRepository exists, because
 * vibrate, is10BandsEnabled and applyEnabled read settings through preferences. initEffects
 * creates the effects once and then registers effectsReceiver, which applies the equalizer
 * screen's local broadcasts to them. The four effect fields and the receiver are shared state, so
 * initEffects must run before any broadcast or band setter can have an effect.
 */
package app.util

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.media.audiofx.BassBoost
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralrito.template.app.GlobalApp
import com.ralrito.template.service.NotificationService
import java.io.InputStream
import data.PresetRepository

object AppUtils {
    /**
     * Exposed as a plain static field so Java callers can read it without a getter; it is set once
     * in init and is not null after that.
     */
    @JvmField
    var preferences: PresetRepository?

    init {
        // Reuses an existing repository so every user reads the same preferences; only when none
        // exists is one built on the application instance.
        if (PresetRepository.instance == null) {
            PresetRepository.instance = PresetRepository(GlobalApp.instanceAccessor.instance)
        }
        preferences = PresetRepository.instance
        // Preload the bundled fonts.
        Typeface.createFromAsset(
            GlobalApp.instanceAccessor.instance.assets,
            "font/inter_regular.otf"
        )
        // The returned typefaces are not kept; only the loading from assets happens here.
        Typeface.createFromAsset(
            GlobalApp.instanceAccessor.instance.assets,
            "font/inter_medium.otf"
        )
    }

    fun loadBitmapFromAssets(context: Context, fileName: String?): Bitmap? {
        var input: InputStream? = null
        try {
            // A null fileName makes the !! throw, and the catch turns that into a null result, the
            // same as for a missing asset.
            input = context.assets.open(fileName!!)
        } catch (e: Exception) {
            Log.d("~~~~~", "getBitmapFromAssets: " + e.message)
        }
        // A null fileName or a missing asset is caught above, leaving input null, so null is
        // returned instead of throwing. An opened stream is closed once decoded.
        return input?.use { BitmapFactory.decodeStream(it) }
    }

    fun openNotificationSettings(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Opens the list of notification listeners, where the user can enable NotificationService.
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        val bundle: Bundle = Bundle()
        // The component name in the form package/class, for example
        // "com.example/com.ralrito.template.service.NotificationService", is passed both as an
        // extra and inside the bundle, so that the Settings screen can use either one to point at
        // this app's entry.
        val flat =
            context.packageName + "/" + NotificationService::class.java.name
        bundle.putString(":settings:fragment_args_key", flat)
        intent.putExtra(":settings:fragment_args_key", flat)
        intent.putExtra(":settings:show_fragment_args", bundle)
        try {
            // Launching throws when no activity handles the action; the toast then asks the user
            // to open the settings by hand.
            activityResultLauncher.launch(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(context,"Please open Setting",Toast.LENGTH_SHORT).show()
        }
    }

    fun vibrate(context: Context) {
       // Vibration is on by default: a missing IS_VIBRATE key reads as true.
       val isVibrate = preferences!!.prefs.getBoolean("IS_VIBRATE",true)

       if(!isVibrate) {
           return
       }

        // From Android 12 (S) the vibrator comes from VibratorManager; older versions use the
        // deprecated VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 30 ms pulse at amplitude 1, the weakest level on the 1 to 255 scale.
                vibrator.vibrate(VibrationEffect.createOneShot(30, 1))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(30)
            }
    }

    fun isNotificationListenerEnabled(context: Context): Boolean {
        // True only if this package is among the enabled notification listener packages.
        val packages = NotificationManagerCompat.getEnabledListenerPackages(context)
        return packages.contains(context.packageName)
    }

    fun createAccentShader(): Shader {
        // The gradient runs from (0,0) to (20,100), pink at the start and blue at the end; CLAMP
        // fills the area past either end with that end's colour.
        return LinearGradient(
            0f, 0f, 20f, 100f, intArrayOf(
                Color.parseColor("#EE9AE5"),
                Color.parseColor("#5961F9")
            ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
    }

    fun is10BandsEnabled(): Boolean {
        // Defaults to true, so 10-band mode is on until the user turns it off.
        return preferences!!.getBoolean("IS10BANDS", true)
    }

    fun hasRecordAudioPermission(context: Context) = ContextCompat.checkSelfPermission(
        context, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Below Android 13 the check is WRITE_EXTERNAL_STORAGE, from 13 on READ_MEDIA_AUDIO; a null
     * context throws at the !!.
     */
    fun hasStoragePermission(context: Context?) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
       ContextCompat.checkSelfPermission(
           context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
       ) == PackageManager.PERMISSION_GRANTED
    else
       ContextCompat.checkSelfPermission(
        context!!, Manifest.permission.READ_MEDIA_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Evaluated in order and stops at the first false check.
     */
    fun hasAllPermissions(context: Context) = hasRecordAudioPermission(context) &&
            hasStoragePermission(context) &&
            isNotificationListenerEnabled(context)

    fun isAtLeastPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * Both values mean 15 dB: DynamicsProcessing gains are in dB, while Equalizer.setBandLevel
     * takes millibels, so 1500 on the 5-band equalizer equals 15 on the 10-band one.
     */
    fun getMaxBandLevel() = if(is10BandsEnabled() && isAtLeastPie()) {
        15
    } else {
        1500
    }

    /**
     * Opens the screen where the user lets this app draw over other apps, through the launcher so
     * the caller hears when the user comes back.
     */
    fun openPermissionSettings(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>) =
        launchSettings(context, activityResultLauncher, Settings.ACTION_MANAGE_OVERLAY_PERMISSION)

    /**
     * Opens this app's settings page, where the user can grant the storage permission, through the
     * launcher.
     */
    fun requestPermission(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>) =
        launchSettings(context, activityResultLauncher, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

    private fun launchSettings(context: Context, launcher: ActivityResultLauncher<Intent>, action: String) {
        try {
            // The "package:" URI points the settings screen at this app.
            launcher.launch(Intent(action, Uri.parse("package:" + context.packageName)))
        } catch (e: java.lang.Exception) {
            Toast.makeText(context, "Please open Setting", Toast.LENGTH_SHORT).show()
        }
    }

    /** Upper edges in Hz of the 10 bands, centred at 31, 62, 125, 250, 500 Hz, 1, 2, 4, 8, 16 kHz. */
    private val BAND_10_CUTOFFS = floatArrayOf(44f, 88f, 177f, 355f, 710f, 1420f, 2840f, 5680f, 11360f, 20000f)

    /** The effects on the output mix (audio session 0); null until initEffects has run. */
    private var equalizer: Equalizer? = null
    /** The 10 bands, from Android 9 (Pie) on; gains in dB. */
    private var equalizer10: DynamicsProcessing? = null
    private var bassBoost: BassBoost? = null
    private var virtualizer: Virtualizer? = null

    /** Applies what the equalizer screen broadcasts to the effects. */
    private val effectsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing extras read as 0. The two _FOR_ALL actions send one level per band and use
            // the array index as the band number, so an array of 10 sets bands 0 through 9.
            when (intent.action) {
                "ACTION_CHANGE_INDEX_EQUALIZER_10BAND" ->
                    setBand10(intent.getIntExtra("values_10bands", 0), intent.getIntExtra("values_10level", 0))
                "ACTION_CHANGE_VALUES_EQUALIZER" ->
                    setBand5(intent.getIntExtra("values_5band", 0), intent.getIntExtra("values_5levels", 0))
                "ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL" ->
                    intent.getIntArrayExtra("INTENT_DATA_VALUE_EQUALIZER_10_BAND")?.forEachIndexed(::setBand10)
                "ACTION_UPDATE_EQUALIZER_5_BAND_FOR_ALL" ->
                    intent.getIntArrayExtra("INTENT_DATA_VALUE_EQUALIZER_5_BAND")?.forEachIndexed(::setBand5)
                "ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS" ->
                    bassBoost?.setStrength(intent.getShortExtra("INTENT_CHANGE_VALUES_VIEW_ITEMS_BASS", 0))
                "ACTION_CHANGE_VALUE_3D_BASS" ->
                    virtualizer?.setStrength(intent.getShortExtra("INTENT_CHANGE_VALUES_3D_SOUND", 0))
                "ACTION_UPDATE_VIR" -> applyEnabled()
            }
        }
    }

    /**
     * Sets up, once, the equalizer, bass boost and virtualizer on the output mix, and the receiver
     * that applies the equalizer screen's broadcasts to them.
     */
    fun initEffects(context: Context) {
        // A non-null equalizer means an earlier call succeeded, which stops the effects from being
        // created again and the receiver from being registered twice.
        if (equalizer != null) return
        try {
            // Session 0 is the output mix, and Int.MAX_VALUE is the highest priority, which asks
            // for control of that session.
            equalizer = Equalizer(Int.MAX_VALUE, 0)
            bassBoost = BassBoost(Int.MAX_VALUE, 0)
            virtualizer = Virtualizer(Int.MAX_VALUE, 0)
            if (isAtLeastPie()) {
                // Two channels with a 10-band pre-EQ; the multiband compressor, the post-EQ and
                // the limiter are off.
                val config = DynamicsProcessing.Config.Builder(
                    DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION, 2,
                    true, 10, false, 0, false, 0, false
                ).build()
                equalizer10 = DynamicsProcessing(Int.MAX_VALUE, 0, config)
                // Starts every band at 0 dB so each band gets its cutoff before any level arrives.
                for (band in BAND_10_CUTOFFS.indices) setBand10(band, 0)
            }
        } catch (e: RuntimeException) {
            // An effect the device can't create throws here. Clearing equalizer lets a later call
            // try again, because the guard above checks only that field.
            Log.d("DevLog", "initEffects: ${e.message}")
            equalizer = null
            return
        }
        // Effects start disabled, so the on/off state is read from preferences as soon as they
        // exist.
        applyEnabled()
        val filter = IntentFilter()
        for (action in listOf(
            "ACTION_CHANGE_INDEX_EQUALIZER_10BAND", "ACTION_CHANGE_VALUES_EQUALIZER",
            "ACTION_UPDATE_EQUALIZER_10_BAND_FOR_ALL", "ACTION_UPDATE_EQUALIZER_5_BAND_FOR_ALL",
            "ACTION_CHANGE_VALUE_VIEW_ITEMS_BASS", "ACTION_CHANGE_VALUE_3D_BASS", "ACTION_UPDATE_VIR"
        )) filter.addAction(action)
        // The application context keeps the registration independent of any one screen.
        LocalBroadcastManager.getInstance(context.applicationContext).registerReceiver(effectsReceiver, filter)
    }

    /**
     * Sets up the effects as above and sets them to what the equalizer screen shows: the band
     * levels of both modes, in the units of the band broadcasts, and the two knob strengths.
     */
    fun initEffects(context: Context, levels10: List<Int>, levels5: List<Int>, bassStrength: Short, virtualizerStrength: Short) {
        // Runs first so that the effects exist before the levels and strengths below are applied.
        initEffects(context)
        levels10.forEachIndexed(::setBand10)
        levels5.forEachIndexed(::setBand5)
        bassBoost?.setStrength(bassStrength)
        virtualizer?.setStrength(virtualizerStrength)
    }

    private fun setBand10(band: Int, level: Int) {
        // Band numbers outside 0 to 9 are ignored; for example, a list of 12 levels sets only the
        // first 10.
        if (band in BAND_10_CUTOFFS.indices) {
            equalizer10?.setPreEqBandAllChannelsTo(
                band, DynamicsProcessing.EqBand(true, BAND_10_CUTOFFS[band], level.toFloat())
            )
        }
    }

    private fun setBand5(band: Int, level: Int) {
        val eq = equalizer ?: return
        // A band the device's equalizer does not have is skipped; the level is in millibels.
        if (band < eq.numberOfBands) eq.setBandLevel(band.toShort(), level.toShort())
    }

    /**
     * The switch of the equalizer screen (ENABLE_VIEW_ALL) turns on the equalizer of the current
     * band mode, and ONOFF_BASSBOOST the bass boost and the virtualizer.
     */
    private fun applyEnabled() {
        val on = preferences!!.getBoolean("ENABLE_VIEW_ALL", false)
        val tenBands = is10BandsEnabled() && isAtLeastPie()
        // Only one equalizer runs at a time. With the switch on and 10 bands on Android 9,
        // equalizer is off and equalizer10 is on; below Android 9 tenBands is false, so the 5-band
        // equalizer runs instead.
        equalizer?.enabled = on && !tenBands
        equalizer10?.enabled = on && tenBands
        val bassOn = preferences!!.getBoolean("ONOFF_BASSBOOST", false)
        // One setting switches both the bass boost and the virtualizer.
        bassBoost?.enabled = bassOn
        virtualizer?.enabled = bassOn
    }
}
