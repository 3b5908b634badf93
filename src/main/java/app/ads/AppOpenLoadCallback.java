/*
 * App-open load callback that only holds a reference to its AppOpenManager.
 */
package app.ads;

import com.ads.mia.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   public AppOpenManager appOpenManager;
}
