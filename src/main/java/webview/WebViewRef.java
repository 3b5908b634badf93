/*
 * A weak reference to a WebView, so holding it does not stop the view from being garbage
 * collected.
 */
package webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
