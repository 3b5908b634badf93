package com.ralrito.template.ui.component.splash;

import callbacks.AdCallback;

/**
 * Ends the splash interstitial step: whether the ad showed, failed or timed out, the next action
 * opens the language screen.
 */
public final class SplashInterstitialCallback extends AdCallback {
    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNextAction() {
        activity.openLanguageScreen();
    }
}
