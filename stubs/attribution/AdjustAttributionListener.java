/* Stand-in for the ad library's Adjust listener that GlobalApp hands to Adjust; nothing is tracked here, so it is never called. */
package attribution;

import com.adjust.sdk.OnAttributionChangedListener;

public final class AdjustAttributionListener implements OnAttributionChangedListener {
}
