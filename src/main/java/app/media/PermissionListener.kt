package app.media

import app.util.AppUtils
import com.ralrito.template.ui.component.main.MainActivity

/**
 * The permission dialog's allow button on the main screen: opens the screen where the user lets
 * the app draw over other apps.
 */
class PermissionListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AppUtils.openPermissionSettings(activity, activity.pickMusicLauncher)
    }
}
