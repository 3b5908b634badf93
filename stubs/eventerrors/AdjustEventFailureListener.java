/* Stand-in for the ad library's Adjust listener that GlobalApp hands to Adjust; nothing is tracked here, so it is never called. */
package eventerrors;

import com.adjust.sdk.OnEventTrackingFailedListener;

public final class AdjustEventFailureListener implements OnEventTrackingFailedListener {
}
