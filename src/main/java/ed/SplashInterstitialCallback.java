package ed;

import com.ralrito.template.ui.component.splash.SplashActivity;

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
