/*
 * A process-wide static store of loaded ads, plus the one AdCallback receiver that every listener
 * notifies. The listener classes and loadNativeLanguageAd write the ad fields. Screens such as
 * ExitDialog and LoadingDialog read them, and ExitDialog registers itself as callback. Because
 * callback is a single slot, a load result goes to whoever registered last, whatever ad slot it
 * belongs to. loadNativeLanguageAd requests the language native ad only when none is cached and
 * the native_language flag is on.
 */
package ad;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.tools.sound.booster.equalizer2.R;

import adcallback.AdLoadCallback;
import gam.GamAdManager;
import admodel.InterstitialAdHolder;
import admodel.NativeAdHolder;

public final class NativeAdManager {

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder edgeLightingAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder exitAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder homeBannerAd = null;
    public static InterstitialAdHolder interBoostAd = null;
    public static InterstitialAdHolder interEdgeAd = null;
    public static InterstitialAdHolder interLightingAd = null;
    public static InterstitialAdHolder interSaveAd = null;
    public static InterstitialAdHolder interSplashAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder loadingAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder nativeExtraBoostAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder nativeLanguageAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder nativeOnboardingAd = null;
    /**
     * Shared by all listeners; assigning replaces the previous receiver, and while it is null the
     * results are stored but nobody is told.
     */
    public static AdCallback callback = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder nativeSettingAd = null;

    @SuppressLint({"StaticFieldLeak"})
    public static NativeAdHolder permissionAd = null;

    public static final void loadNativeLanguageAd(Activity activity, boolean usePrimaryAdUnit) {
        // A cached ad skips loading; while a request is still pending the field is null, so a
        // second call starts another request.
        if (nativeLanguageAd == null) {
            boolean nativeLanguageEnabled = false;
            try {
                if (AdConfig.configReady) {
                    nativeLanguageEnabled = AdConfig.remoteConfig.a("native_language");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the flag is off, the config is not ready or the lookup failed, nothing is
            // requested and callback hears nothing.
            if (nativeLanguageEnabled) {
                GamAdManager gam = GamAdManager.getInstance();
                String adUnitId = usePrimaryAdUnit ? "ca-app-pub-0000000000000000/0000000001" : "ca-app-pub-0000000000000000/0000000002";
                // configReady was true at the flag check, so the layout follows the
                // on_use_language_native_new lookup rather than the not-ready false.
                final int layoutId = AdConfig.isLanguageNativeEnabled() ? R.layout.layout_native_language_new : R.layout.layout_native_language;
                gam.loadNativeAd(activity, adUnitId, layoutId, new AdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        AdCallback adCallback = NativeAdManager.callback;
                        if (adCallback != null) {
                            adCallback.onAdFailed();
                        }
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAdHolder ad) {
                        NativeAdManager.nativeLanguageAd = ad;
                        AdCallback adCallback = NativeAdManager.callback;
                        if (adCallback != null) {
                            adCallback.onAdLoaded();
                        }
                    }
                });
            }
        }
    }
}
