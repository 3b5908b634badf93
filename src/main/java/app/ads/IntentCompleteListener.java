/*
 * Listener that either logs a paid impression for an app-open ad or, when a task completes, hands
 * its stored Intent to an IntentTaskHandler.
 */
package app.ads;

import android.content.Intent;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import analytics.AdAnalytics;

import intents.IntentTaskHandler;

/**
 * Serves two roles. For onPaidEvent, target and payload are AppOpenManager.b and AppOpenAd. For
 * onComplete, they are IntentTaskHandler and Intent. Using the wrong pair throws
 * ClassCastException.
 */
public final class IntentCompleteListener implements OnPaidEventListener, OnCompleteListener {
    public final Object target;
    public final Object payload;

	@Override
	public void onPaidEvent(AdValue adValue) {
		AppOpenManager.b loadCallback = (AppOpenManager.b) this.target;
		AppOpenAd ad = (AppOpenAd) this.payload;
		// This logs the same way as AppOpenPaidEventListener, using the application context of the
		// load callback's manager.
		AdAnalytics.logPaidAdImpression(loadCallback.manager.g.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName());
	}

	@Override
    public final void onComplete(final Task task) {
        final IntentTaskHandler handler = (IntentTaskHandler)this.target;
        final Intent intent = (Intent)this.payload;
        int flags = IntentTaskHandler.flags;
        handler.finishIntent(intent);
    }

    public IntentCompleteListener(final Object target, final Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
