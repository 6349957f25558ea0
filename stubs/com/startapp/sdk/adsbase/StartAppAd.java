// Stand-in for StartApp's StartAppAd (an interstitial): loads through the stand-in ad server (StartAppSDK.fill); a shown ad stays on screen (showing) until its display listener hears it hidden.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    /** The display listener of the interstitial on screen, if any. */
    public static AdDisplayListener showing;

    public final Context context;
    private boolean loaded;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(AdEventListener listener) {
        loaded = StartAppSDK.fill;
        if (loaded) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

    /** Shows a loaded ad once; without one the listener hears it was not displayed. */
    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return false;
        }
        loaded = false;
        showing = listener;
        listener.adDisplayed(this);
        return true;
    }
}
