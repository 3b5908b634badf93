package com.ralrito.template.ui.component.main

import app.media.PermissionListener
import callback.AdCallback
import dialog.PermissionDialog

/**
 * Shows the volume tab and the permission dialog once the ad is done, as the no-ad path does.
 */
class VolumeTabAdCallback(private val activity: MainActivity) : AdCallback() {

    override fun onAdFinished() {
        MainActivity.showVolumeTab(activity)
        PermissionDialog(activity, PermissionListener(activity)).show()
    }
}
