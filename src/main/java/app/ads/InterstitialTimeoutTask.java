/*
 * Runnable that runs when interstitial loading times out. It marks the owner as timed out so later
 * load results are ignored, then either shows an ad that has already loaded or lets the caller
 * move on.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

import callbacks.AdCallback;

public final class InterstitialTimeoutTask implements Runnable {

	public final AdsManager owner;
	public final Context context;
	public final AdCallback callback;
	public final boolean showWhenReady;

	@Override
	public final void run() {
		owner.timedOut = true;
		if (owner.interstitialAd != null) {
			if (showWhenReady) {
				owner.showInterstitial((androidx.appcompat.app.AppCompatActivity) context, callback);
			}
			else {
				Objects.requireNonNull(callback);
			}
		}
		else if (callback != null) {
			callback.onNextAction();
			owner.showing = false;
		}
	}


	public InterstitialTimeoutTask(AdsManager owner, Context context, AdCallback callback) {
		this.owner = owner;
		showWhenReady = true;
		this.context = context;
		this.callback = callback;
	}
}
