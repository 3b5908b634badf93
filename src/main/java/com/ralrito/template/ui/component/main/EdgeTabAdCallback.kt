/*
 * Switches to the edge-lighting tab once the interstitial shown when that tab was selected has
 * finished.
 */
package com.ralrito.template.ui.component.main

import callback.AdCallback

class EdgeTabAdCallback(private val activity: MainActivity) : AdCallback() {
    override fun onAdFinished() {
        MainActivity.showEdgeTab(activity)
    }
}
