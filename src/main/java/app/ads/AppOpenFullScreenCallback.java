/*
 * Full-screen callback for app-open ads that logs clicks and keeps AppOpenManager state in step
 * with the ad's lifecycle: the static flag t is set to true when the ad shows and back to false
 * when it is dismissed.
 */
package app.ads;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AdAnalytics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // A click is logged only when manager.f is set; it serves as the logging context, and the
        // placement is passed as null.
        if (manager.f != null) {
            manager.getClass();
            AdAnalytics.logAdClick(manager.f, null);
            manager.getClass();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // On dismissal, b_3 is cleared before g(true) runs.
        manager.b_3 = null;
        manager.getClass();
        AppOpenManager.t = false;
        manager.g(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        manager.getClass();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.getClass();
        // t is static, so this flag is read through the class rather than this manager.
        AppOpenManager.t = true;
        manager.c = null;
    }

    public AppOpenFullScreenCallback(final AppOpenManager manager) {
        this.manager = manager;
    }
}
