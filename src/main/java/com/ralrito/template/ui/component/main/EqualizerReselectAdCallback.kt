/*
 * Shows the equalizer tab whatever happens to the interstitial: after it closes, when it fails to
 * show, or when it fails to load. A reselect of the equalizer tab therefore always ends on that
 * tab.
 */
package com.ralrito.template.ui.component.main

import callback.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class EqualizerReselectAdCallback(private val activity: MainActivity) : AdCallback() {

    override fun onAdClosed() {
        MainActivity.showEqualizerTab(activity)
        System.currentTimeMillis()
    }

    override fun onAdShowFailed(adError: AdError) {
        MainActivity.showEqualizerTab(activity)

    }

    override fun onAdLoadFailed(adError: LoadAdError) {
        MainActivity.showEqualizerTab(activity)
    }
}
