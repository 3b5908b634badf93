/*
 * Load-result receiver that the native ad listeners notify through NativeAdManager.callback.
 */
package ad;

public interface AdCallback {
    void onAdFailed();

    void onAdLoaded();
}
