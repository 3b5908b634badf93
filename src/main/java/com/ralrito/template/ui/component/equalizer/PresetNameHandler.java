/*
 * Receives the name typed for a new preset and keeps it on the fragment for onActivityResult to
 * save. It then reloads the interstitial ad through GamAdManager.
 */
package com.ralrito.template.ui.component.equalizer;

import ad.NativeAdManager;

import gam.GamAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PresetNameHandler extends Lambda implements Function1 {
    public final EqualizerFragment owner;

    @Override
    public final Object invoke(Object o) {
        String name = (String) o;
        owner.customName = name;
        // Reuses the ad that initView stored in NativeAdManager.interLightingAd.
        GamAdManager.getInstance().reload(owner.requireContext(), NativeAdManager.interLightingAd, new AdReloadListener(owner));
        return Unit.INSTANCE;
    }

    public PresetNameHandler(EqualizerFragment equalizerFragment) {
        super(1);
        this.owner = equalizerFragment;
    }
}
