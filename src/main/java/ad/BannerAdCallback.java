package ad;

import callbacks.AdCallback;

/**
 * The splash banner's callback. It adds no overrides, so banner results need no action.
 */
public final class BannerAdCallback extends AdCallback {
}
