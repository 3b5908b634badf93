package app.media

import app.util.AppUtils
import com.ralrito.template.ui.component.main.MainActivity

/**
 * The check-permission dialog's notification row: opens the notification-listener settings.
 */
class NotificationAccessListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AppUtils.openNotificationSettings(activity, activity.pickMusicLauncher)
    }
}
