// Stand-in for StartApp's Banner view: it loads once it is attached to a window, through the stand-in ad server (StartAppSDK.fill); a filled one shows as a plain orange block 50 dp high.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {

    private final BannerListener listener;
    private boolean requested;

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requested) {
            return;
        }
        requested = true;
        if (StartAppSDK.fill) {
            setBackgroundColor(0xFFEF6C00);
            setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
