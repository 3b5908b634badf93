/*
 * Stand-in for the ad library's ad facade. It keeps the ad configuration; no ad is fetched here, so
 * every load ends in the callback's onAdFailedToLoad, interstitial holders are never ready, shows
 * end in onAdShowFailed then onAdFinished, and native slots only drop their shimmer placeholder.
 */
package gam;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import adcallback.AdLoadCallback;
import admodel.InterstitialAdHolder;
import admodel.NativeAdHolder;
import callback.AdCallback;
import config.AdConfig;

public final class GamAdManager {
    private static GamAdManager instance;
    public AdConfig adConfig;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized GamAdManager getInstance() {
        if (instance == null) {
            instance = new GamAdManager();
        }
        return instance;
    }

    public InterstitialAdHolder loadInterstitial(Context context, String adUnitId, AdLoadCallback callback) {
        failLoad(callback);
        return new InterstitialAdHolder(adUnitId);
    }

    public void loadNativeAd(Activity activity, String adUnitId, int layoutId, AdLoadCallback callback) {
        failLoad(callback);
    }

    public void loadBanner(Activity activity, String adUnitId, AdLoadCallback callback) {
        failLoad(callback);
    }

    public void showInterstitial(Activity activity, InterstitialAdHolder ad, AdCallback callback) {
        if (callback != null) {
            callback.onAdShowFailed(new AdError(0, "The interstitial is not ready"));
            callback.onAdFinished();
        }
    }

    /** Shows the held interstitial if ready and loads the next one; here it only finishes. */
    public void reload(Context context, InterstitialAdHolder ad, AdCallback callback) {
        showInterstitial(null, ad, callback);
    }

    public void populateNativeAd(Activity activity, NativeAdHolder ad, FrameLayout frame, ShimmerFrameLayout shimmer) {
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    private void failLoad(AdLoadCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    /** Tells Adjust when an activity comes to the front or leaves it. */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
