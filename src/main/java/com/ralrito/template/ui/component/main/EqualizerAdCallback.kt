/*
 * Switches to the equalizer tab once the interstitial shown when that tab was selected has
 * finished.
 */
package com.ralrito.template.ui.component.main

import callback.AdCallback

class EqualizerAdCallback(private val activity: MainActivity) : AdCallback() {

    override fun onAdFinished() {
        MainActivity.showEqualizerTab(activity)
    }
}
