/*
 * Banner listener that forwards load failures and clicks to an optional AdCallback and logs every
 * click with its placement for analytics.
 */
package app.ads;

import android.content.Context;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import analytics.AdAnalytics;

import callbacks.AdCallback;

public final class BannerAdListener extends AdListener {

	public final AdsManager manager;
	public final AdCallback callback;
	public final Context context;
	public final String placement;

	@Override
	public final void onAdClicked() {
		super.onAdClicked();
		// When the manager's skipAppOpenAfterClick is set, a click sets flag m on the
		// AppOpenManager instance returned by h(), before the callback is told.
		if (manager.skipAppOpenAfterClick) {
			AppOpenManager.h().m = true;
		}
		// The callback may be null here, in onAdFailedToLoad and in onAdImpression.
		if (callback != null) callback.onAdClicked();
		// The click is logged whether or not a callback is present.
		AdAnalytics.logAdClick(context, placement);
	}

	public BannerAdListener(AdsManager manager, AdCallback callback, Context context, String placement) {
		this.manager = manager;
		this.callback = callback;
		this.context = context;
		this.placement = placement;
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		if (callback != null) callback.onAdFailedToLoad(loadAdError);
	}

	@Override
	public final void onAdImpression() {
		super.onAdImpression();
		if (callback != null) {
			Objects.requireNonNull(callback);
		}
	}

}
