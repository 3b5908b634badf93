/* Stand-in for the ad library's Adjust listener that GlobalApp hands to Adjust; nothing is tracked here, so it is never called. */
package common;

import com.adjust.sdk.OnSessionTrackingSucceededListener;

public final class AdjustSessionListener implements OnSessionTrackingSucceededListener {
}
