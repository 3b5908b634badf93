/* Stand-in for the Adjust SDK's OnEventTrackingFailedListener: nothing is tracked here, so it is never called back. */
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
}
