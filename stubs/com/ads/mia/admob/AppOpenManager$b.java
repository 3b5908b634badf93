/* Stand-in for the ad library's app-open load callback; this$0 is its manager. Loads never fill here. */
package com.ads.mia.admob;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenManager$b extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager this$0;

    public AppOpenManager$b(AppOpenManager this$0) {
        this.this$0 = this$0;
    }
}
