/*
 * Runnable that shows the owner's interstitial if one is loaded. Otherwise it sets showPending, so
 * InterstitialLoadCallback shows the ad when it arrives.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

import callbacks.AdCallback;

public final class InterstitialShowTask implements Runnable {

	public final AdsManager owner;
	public final AdCallback callback;
	public final Context context;
	public final boolean showWhenReady;

	@Override
	public final void run() {
		if (owner.interstitialAd != null) {
			if (showWhenReady) {
				// The context must be an AppCompatActivity for this cast to succeed.
				owner.showInterstitial((androidx.appcompat.app.AppCompatActivity) context, callback);
			}
			else {
				Objects.requireNonNull(callback);
			}
		}
		else owner.showPending = true;
	}


	public InterstitialShowTask(AdsManager owner, Context context, AdCallback callback) {
		this.owner = owner;
		this.showWhenReady = true;
		this.context = context;
		this.callback = callback;
	}
}
