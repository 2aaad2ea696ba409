/*
 * Returning false from shouldOverrideUrlLoading keeps every link navigation inside the WebView
 * instead of handing it to another app.
 */
package app.notify.about;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
