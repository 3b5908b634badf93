/*
 * Runnable that shows an interstitial through the AdsManager singleton, but only when the owner
 * holds a loaded interstitial and its showing flag is false.
 */
package app.ads;

import callbacks.AdCallback;

public final class AdShowTask implements Runnable {

	public final AdsManager owner;
	public final androidx.appcompat.app.AppCompatActivity activity;
	public final AdCallback callback;

	@Override
	public final void run() {
		if (owner.interstitialAd != null && !owner.showing) {
			AdsManager.getInstance().showInterstitial(activity, callback);
		}
	}


	public AdShowTask(AdsManager owner, androidx.appcompat.app.AppCompatActivity activity, AdCallback callback) {
		this.owner = owner;
		this.activity = activity;
		this.callback = callback;
	}
}
