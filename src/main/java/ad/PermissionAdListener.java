/*
 * Load callback for the permission-screen native ad: success keeps it in
 * NativeAdManager.permissionAd, and both outcomes reach NativeAdManager.callback if set.
 */
package ad;

import com.google.android.gms.ads.LoadAdError;

import adcallback.AdLoadCallback;
import admodel.NativeAdHolder;

public final class PermissionAdListener extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdCallback adCallback = NativeAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdFailed();
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAdHolder ad) {
        // Written first so that onAdLoaded on the receiver sees the fresh permissionAd.
        NativeAdManager.permissionAd = ad;
        AdCallback adCallback = NativeAdManager.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }
}
