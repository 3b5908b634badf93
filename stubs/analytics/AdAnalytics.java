/* Stand-in for the ad library's ad analytics: clicks, paid impressions and revenue are only logged, nothing is sent. */
package analytics;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

public final class AdAnalytics {
    private static final String TAG = "AdAnalytics";

    public static void logAdClick(Context context, String placement) {
        Log.d(TAG, "ad click: " + placement);
    }

    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId, String mediationAdapter) {
        Log.d(TAG, "paid impression: " + adUnitId + " " + adValue.getValueMicros() + " " + adValue.getCurrencyCode() + " via " + mediationAdapter);
    }

    public static void trackAdRevenue(AdValue adValue, String adUnitId, String revenueTracker) {
        Log.d(TAG, "ad revenue: " + adUnitId + " " + adValue.getValueMicros() + " to " + revenueTracker);
    }
}
