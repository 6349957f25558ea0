package id.quadanix.btswallpaper.presentation.main;

import android.os.Bundle;
import android.webkit.WebView;

import app.main.handlers.LoadInPlaceWebViewClient;
import base.BaseActivity;
import config.AppSettings;
import id.quadanix.btswallpaper.R;

/**
 * Shows the privacy policy page, which the app's server holds; links on it open in the same view.
 */
public final class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) findCachedViewById(R.id.webView);
        webView.setWebViewClient(new LoadInPlaceWebViewClient());
        webView.loadUrl(AppSettings.baseUrl + getString(R.string.privacy_policy_page));
    }
}
