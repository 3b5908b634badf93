/* Stand-in for the ad library's Adjust listener that GlobalApp hands to Adjust; nothing is tracked here, so it is never called. */
package eventtracking;

import com.adjust.sdk.OnEventTrackingSucceededListener;

public final class AdjustEventSuccessListener implements OnEventTrackingSucceededListener {
}
