package app.util

import android.app.Activity
import com.ads.mia.admob.AppOpenManager

/**
 * Marks screen changes inside the app for the ad library, so coming back from them does not show
 * an app-open ad.
 */
object NavigationFlags {
    /** With value true, the app-open manager skips the ad on the next resume. */
    fun setInAppNavigation(activity: Activity, value: Boolean) {
        AppOpenManager.h().m = value
    }
}
