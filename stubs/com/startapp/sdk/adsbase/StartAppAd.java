// Stand-in for StartApp's StartAppAd (an interstitial): loads through the stand-in ad server (StartAppSDK.fill) and shows a loaded ad once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    private boolean loaded;

    public StartAppAd(Context context) {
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
        listener.adDisplayed(this);
        return true;
    }
}
