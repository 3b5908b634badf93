package com.ralrito.template.ui.component.main

import app.media.PermissionListener
import callback.AdCallback
import dialog.PermissionDialog

/**
 * Shows the permission dialog once the ad is done, as the no-ad path does.
 */
class ConsentAdCallback(private val activity: MainActivity) : AdCallback() {

    override fun onAdFinished() {
        PermissionDialog(activity, PermissionListener(activity)).show()
    }
}
