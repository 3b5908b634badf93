/* Stand-in for the Adjust SDK's OnEventTrackingSucceededListener: nothing is tracked here, so it is never called back. */
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
}
