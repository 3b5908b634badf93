/* Stand-in for the ad facade's show callback: the outcomes of showing an interstitial, empty by default. */
package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdCallback {
    public void onAdClosed() {
    }

    public void onAdFinished() {
    }

    public void onAdShowFailed(AdError adError) {
    }

    public void onAdLoadFailed(LoadAdError adError) {
    }
}
