package ads;

import adcallback.AdLoadCallback;

/**
 * The load callback of the equalizer's save interstitial; the holder it is loaded into is kept in
 * NativeAdManager.interLightingAd, so no outcome needs handling here.
 */
public final class InterstitialLoadListener extends AdLoadCallback {
}
