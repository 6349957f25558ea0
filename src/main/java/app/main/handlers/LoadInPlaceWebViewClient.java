/*
 * Loads each non-null URL a WebView navigates to back into that same view instead of another app.
 */
package app.main.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadInPlaceWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) view.loadUrl(url);
        return false;
    }
}
