/* Stand-in for the ad library's load callback: the outcomes of a native or interstitial load, empty by default. */
package adcallback;

import com.google.android.gms.ads.LoadAdError;

import admodel.NativeAdHolder;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onNativeAdLoaded(NativeAdHolder ad) {
    }
}
