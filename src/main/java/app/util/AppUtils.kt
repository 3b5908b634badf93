package app.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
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
import com.ralrito.template.app.GlobalApp
import com.ralrito.template.service.NotificationService
import java.io.InputStream
import data.PresetRepository

object AppUtils {
    @JvmField
    var preferences: PresetRepository?

    init {
        // The shared repository is created on first use, so preferences is set before vibrate and
        // is10BandsEnabled dereference it with !!.
        if (PresetRepository.instance == null) {
            PresetRepository.instance = PresetRepository(GlobalApp.instanceAccessor.instance)
        }
        preferences = PresetRepository.instance
        // Preload the bundled fonts.
        Typeface.createFromAsset(
            GlobalApp.instanceAccessor.instance.assets,
            "font/inter_regular.otf"
        )
        Typeface.createFromAsset(
            GlobalApp.instanceAccessor.instance.assets,
            "font/inter_medium.otf"
        )
    }

    fun loadBitmapFromAssets(context: Context, fileName: String?): Bitmap? {
        var input: InputStream? = null
        try {
            input = context.assets.open(fileName!!)
        } catch (e: Exception) {
            Log.d("~~~~~", "getBitmapFromAssets: " + e.message)
        }
        // A null fileName or a missing asset is caught above, leaving input null, so decodeStream
        // returns null instead of throwing.
        return BitmapFactory.decodeStream(input)
    }

    fun openNotificationSettings(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        val bundle: Bundle = Bundle()
        val flat =
            context.packageName + "/" + NotificationService::class.java.name
        // The value has the form package name + "/" + listener class name, and it is passed both
        // as a direct extra and inside the show_fragment_args bundle.
        bundle.putString(":settings:fragment_args_key", flat)
        intent.putExtra(":settings:fragment_args_key", flat)
        intent.putExtra(":settings:show_fragment_args", bundle)
        try {
            // Launch throws when no activity handles this intent, so the toast asks the user to
            // open Settings by hand.
            activityResultLauncher.launch(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(context,"Please open Setting",Toast.LENGTH_SHORT).show()
        }
    }

    fun vibrate(context: Context) {
       // Vibration stays on unless IS_VIBRATE was stored as false.
       val isVibrate = preferences!!.prefs.getBoolean("IS_VIBRATE",true)

       if(!isVibrate) {
           return
       }

        val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 30 ms one-shot at amplitude 1, the weakest non-zero level on the 1–255 scale.
                v.vibrate(VibrationEffect.createOneShot(30, 1))
            } else {
                @Suppress("DEPRECATION")
                v.vibrate(30)
            }
    }

    fun isNotificationListenerEnabled(context: Context): Boolean {
        val packages = NotificationManagerCompat.getEnabledListenerPackages(context)
        return packages.contains(context.packageName)
    }

    fun createAccentShader(): Shader {
        // The gradient runs from (0,0) to (20,100), mostly vertically, and CLAMP repeats the end
        // colors beyond those points.
        return LinearGradient(
            0f, 0f, 20f, 100f, intArrayOf(
                Color.parseColor("#EE9AE5"),
                Color.parseColor("#5961F9")
            ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
    }

    fun is10BandsEnabled(): Boolean {
        return preferences!!.getBoolean("IS10BANDS", true)
    }

    fun hasRecordAudioPermission(context: Context) = ContextCompat.checkSelfPermission(
        context, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * From API 33, WRITE_EXTERNAL_STORAGE no longer covers media, so READ_MEDIA_AUDIO is checked
     * instead.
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
     * The checks short-circuit, so a later one runs only if every earlier one passed.
     */
    fun hasAllPermissions(context: Context) = hasRecordAudioPermission(context) &&
            hasStoragePermission(context) &&
            isNotificationListenerEnabled(context)

    fun isAtLeastPie() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /**
     * The result is 15 only when 10-band mode is on (its default is true) and the API level is 28
     * or higher, and 1500 otherwise.
     */
    fun getRefreshInterval() = if(is10BandsEnabled() && isAtLeastPie()) {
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
            launcher.launch(Intent(action, Uri.parse("package:" + context.packageName)))
        } catch (e: java.lang.Exception) {
            Toast.makeText(context, "Please open Setting", Toast.LENGTH_SHORT).show()
        }
    }
}
