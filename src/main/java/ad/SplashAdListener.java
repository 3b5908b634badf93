/*
 * A load callback whose success stores the ad in NativeAdManager.nativeSettingAd and whose success
 * or failure is passed on to NativeAdManager.callback when present.
 */
package ad;

import com.google.android.gms.ads.LoadAdError;

import adcallback.AdLoadCallback;
import admodel.NativeAdHolder;

public final class SplashAdListener extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdCallback adCallback = NativeAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdFailed();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAdHolder ad) {
        // This listener writes nativeSettingAd, so readers of that field get the ad it loads.
        NativeAdManager.nativeSettingAd = ad;
        AdCallback adCallback = NativeAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }
}
