package base

import com.ralrito.template.ui.component.main.MainActivity

/**
 * Runs when the check-permission dialog is cancelled; the main screen has nothing to undo, so it
 * does nothing.
 */
class CancelPermissionListener(activity: MainActivity) : () -> Unit {
    override fun invoke() {
    }
}
