/*
 * Empty AdLoadCallback subclass; it stores no ad in NativeAdManager itself.
 */
package ad;

import adcallback.AdLoadCallback;

public final class IdleAdListener extends AdLoadCallback {
}
