/* Stand-in for the ad library's Adjust listener that GlobalApp hands to Adjust; nothing is tracked here, so it is never called. */
package sessionerrors;

import com.adjust.sdk.OnSessionTrackingFailedListener;

public final class AdjustSessionFailureListener implements OnSessionTrackingFailedListener {
}
