package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callbacks.AdCallback;

/**
 * The app's interstitial flow manager: it loads and shows interstitials and holds the state the
 * splash tasks share (the loaded ad, a pending show, the timeout and its handler).
 */
public final class AdsManager {
    private static AdsManager instance;

    public boolean adsEnabled;
    public boolean adsReady;
    public boolean skipAppOpenAfterClick;

    public InterstitialAd interstitialAd;
    /** True while an interstitial is on screen. */
    public boolean showing;
    /** A show was asked for before the ad loaded; the load callback shows it on arrival. */
    public boolean showPending;
    /** The timeout task has run; later load results are dropped. */
    public boolean timedOut;
    public boolean isLoadingInterSplash;
    public Handler handler;
    public Runnable timeoutTask;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** The mediation provider and the TikTok token choose ad networks that are not served here. */
    public void init(Context context, String mediationProvider, String tiktokClientToken) {
        MobileAds.initialize(context, initializationStatus -> {
        });
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** A banner as wide as the screen; the large inline style is twice the standard height. */
    public AdSize getAdSize(Context context, String style) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return new AdSize(widthDp, "BANNER_INLINE_LARGE_STYLE".equals(style) ? 100 : 50);
    }

    public void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        InterstitialAd.load(context, adUnitId, getAdRequest(), new InterstitialAd.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                isLoadingInterSplash = false;
                callback.onInterstitialLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingInterSplash = false;
                callback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /** Shows the loaded interstitial; without one the flow goes straight to the next action. */
    public void showInterstitial(AppCompatActivity activity, AdCallback callback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            if (callback != null) {
                callback.onNextAction();
            }
            return;
        }
        showing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                showing = false;
                interstitialAd = null;
                if (callback != null) {
                    callback.onNextAction();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                showing = false;
                interstitialAd = null;
                if (callback != null) {
                    callback.onAdFailedToShow(adError);
                    callback.onNextAction();
                }
            }
        });
        ad.show(activity);
    }
}
