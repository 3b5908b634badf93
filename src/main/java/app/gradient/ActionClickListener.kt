/*
 * Handles clicks for three screens with one listener, choosing behaviour by the integer action
 * given at construction and casting target to the matching screen type. Action 0 either opens a
 * non-cancelable dialog asking for overlay permission or flips the stored "DRAWOTHERAPP" flag,
 * redraws the switch and broadcasts "KEY_ON_EDGE". Action 1 saves the chosen language code,
 * applies it as the resources locale, then relaunches into onboarding or main in a cleared task.
 * Any other action opens the language screen from settings with "KEY_SETTING" set.
 */
package app.gradient

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util.BroadcastUtils
import app.util.NavigationFlags
import app.util.PreferencesUtils
import com.ralrito.template.ui.component.edge.EdgeLightingFragment
import com.ralrito.template.ui.component.language.LanguageActivity
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity
import com.ralrito.template.ui.component.setting.SettingActivity
import com.tools.sound.booster.equalizer2.R
import java.util.Locale

/**
 * Target must match action: 0 needs EdgeLightingFragment, 1 needs LanguageActivity, anything else
 * needs SettingActivity, or the cast in onClick throws ClassCastException.
 */
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val fragment = target as EdgeLightingFragment
                if (!Settings.canDrawOverlays(fragment.context)) {
                    // Ask for the "draw over other apps" permission first
                    val context = fragment.context
                    // The dialog needs the fragment's context, which is null when the fragment is
                    // not attached.
                    val dialog = if (context != null) {
                        Dialog(context).apply {
                            setContentView(R.layout.dialog_permission_overlay)
                            setCancelable(false)
                            // A transparent window background leaves only the layout's own drawing
                            // visible.
                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                    } else {
                        null
                    }
                    val txtCancel = dialog?.findViewById<TextView>(R.id.txt_cancel)!!
                    val txtAllow = dialog!!.findViewById<TextView>(R.id.txt_allow)!!
                    txtAllow.setOnClickListener(OverlayPermissionListener(fragment, dialog))
                    txtCancel.setOnClickListener(app.ui.ActionClickListener(dialog, 2))
                    dialog.show()
                } else {
                    val preferences = fragment.shareUtil.prefs!!
                    // Reads the current flag (false when never stored) and inverts it, so the
                    // first tap on a fresh install stores true.
                    val enabled = !preferences.getBoolean("DRAWOTHERAPP", false)
                    fragment.setSwitchImage(v as ImageView, enabled)
                    fragment.shareUtil.putBoolean("DRAWOTHERAPP", enabled)
                    // The broadcast is sent after the new value is stored, and only when a context
                    // is available.
                    fragment.context?.let { BroadcastUtils.sendBroadcast(it, Intent("KEY_ON_EDGE")) }
                }
            }
            1 -> {
                val activity = target as LanguageActivity
                if (activity.selectedLanguage?.languageName != "") {
                    val preferences = activity.preferences
                    PreferencesUtils.put(preferences, "KEY_LANGUAGE", activity.selectedLanguage?.languageCode)
                    // The code is read back from preferences, so the applied locale comes from the
                    // stored value; "en" is the default when the key is absent.
                    val language = activity.preferences.getString("KEY_LANGUAGE", "en")
                    if (language == "") {
                        val configuration = Configuration()
                        val locale = Locale.getDefault()
                        Locale.setDefault(locale)
                        configuration.locale = locale
                        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
                    } else if (!language.equals("", ignoreCase = true)) {
                        // Builds a locale from the language code alone, e.g. "fr" gives French
                        // with no country.
                        val locale = Locale(language!!)
                        Locale.setDefault(locale)
                        val configuration = Configuration()
                        configuration.locale = locale
                        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
                    }
                    // Opened from settings goes back to main, otherwise continue to onboarding
                    if (!activity.intent.getBooleanExtra("KEY_SETTING", false)) {
                        val intent = Intent(activity, OnBoardingActivity::class.java)
                        // NEW_TASK with CLEAR_TASK discards the existing task's stack, so the next
                        // screen becomes its root.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("key_tracking_screen_from", "LanguageActivity")
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("key_tracking_screen_from", "LanguageActivity")
                        activity.startActivity(intent)
                    }
                    // Closes this activity and the ones below it in the task that share its
                    // affinity.
                    activity.finishAffinity()
                } else {
                    // Reached when the selected language's name is the empty string.
                    Toast.makeText(activity, activity.resources.getString(R.string.please_select_language), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val activity = target as SettingActivity
                NavigationFlags.setInAppNavigation(activity, true)
                val intent = Intent(activity, LanguageActivity::class.java)
                // This extra is what makes action 1 later route to MainActivity instead of
                // onboarding.
                intent.putExtra("KEY_SETTING", true)
                activity.startActivity(intent)
            }
        }
    }
}
