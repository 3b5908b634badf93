/*
 * Paid-event listener for one app-open ad that logs each paid impression with the ad's unit ID and
 * its mediation adapter class name.
 */
package app.ads;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import analytics.AdAnalytics;

public final class AppOpenPaidEventListener implements OnPaidEventListener {

	public final AppOpenAd ad;
	public final AppOpenManager.b loadCallback;

	@Override
	public final void onPaidEvent(final AdValue adValue) {
		// The logging context is the application context of the load callback's manager, not an
		// activity.
		AdAnalytics.logPaidAdImpression(loadCallback.manager.g.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName());
	}

	public AppOpenPaidEventListener(final AppOpenManager.b loadCallback, final AppOpenAd ad) {
		this.loadCallback = loadCallback;
		this.ad = ad;
	}
}
