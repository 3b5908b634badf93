/*
 * Interstitial load callback that stores a loaded ad on the AdsManager and shows it at once if a
 * show was already requested. It works with InterstitialShowTask and InterstitialTimeoutTask
 * through the owner's shared timedOut, showPending and interstitialAd fields. Once the timeout
 * task has set timedOut, every later load result is dropped.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import callbacks.AdCallback;

public final class InterstitialLoadCallback extends AdCallback {

	public final Context context;
	public final AdCallback callback;
	public final AdsManager owner;
	public final boolean showWhenReady;

	@Override
	public final void onAdFailedToLoad(final LoadAdError loadAdError) {
		// A late result after the timeout is ignored, because the timeout task has already moved
		// the caller on.
		if (owner.timedOut) return;
		if (callback != null) {
			callback.onNextAction();
			// The pending timeout is cancelled so it cannot call onNextAction a second time after
			// this failure.
			if (owner.handler != null && owner.timeoutTask != null) {
				owner.handler.removeCallbacks(owner.timeoutTask);
			}
			callback.onAdFailedToLoad(loadAdError);
		}
	}

	/**
	 * On a show failure, the error is reported first and then the caller moves on.
	 */
	@Override public final void onAdFailedToShow(@Nullable AdError adError) {
		if (callback != null) {
			callback.onAdFailedToShow(adError);
			callback.onNextAction();
		}
	}

	@Override
	public final void onInterstitialLoaded(final InterstitialAd ad) {
		if (owner.timedOut) return;
		if (ad != null) {
			owner.interstitialAd = ad;
			// showPending is set by InterstitialShowTask when it ran before any ad had loaded.
			if (owner.showPending) {
				if (showWhenReady) {
					// The context must be an AppCompatActivity, or this cast throws
					// ClassCastException.
					owner.showInterstitial((androidx.appcompat.app.AppCompatActivity) context, callback);
				}
				else {
					Objects.requireNonNull(callback);
				}
			}
		}
	}

	public InterstitialLoadCallback(AdsManager ads, Context context, AdCallback callback) {
		this.owner = ads;
		this.showWhenReady = true;
		this.context = context;
		this.callback = callback;
	}

}
