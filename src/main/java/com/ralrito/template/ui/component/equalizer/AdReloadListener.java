/*
 * Ends the save flow's interstitial: once the reload has finished, the saver screen opens for
 * result 2812, which EqualizerFragment.onActivityResult handles.
 */
package com.ralrito.template.ui.component.equalizer;

import android.content.Intent;

import callback.AdCallback;

public final class AdReloadListener extends AdCallback {
    public final EqualizerFragment owner;

    public AdReloadListener(EqualizerFragment equalizerFragment) {
        this.owner = equalizerFragment;
    }

    @Override
    public final void onAdFinished() {
        owner.startActivityForResult(new Intent(owner.requireContext(), EqualizerSaverActivity.class), 2812);
    }
}
