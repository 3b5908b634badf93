/*
 * Load callback for the loading-screen native ad: success fills NativeAdManager.loadingAd, and
 * success or failure notifies NativeAdManager.callback when it is non-null.
 */
package ad;

import com.google.android.gms.ads.LoadAdError;

import adcallback.AdLoadCallback;
import admodel.NativeAdHolder;

public final class LoadingAdListener extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdCallback adCallback = NativeAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdFailed();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAdHolder ad) {
        // Saved before the notification so the receiver finds loadingAd already set.
        NativeAdManager.loadingAd = ad;
        AdCallback adCallback = NativeAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }
}
