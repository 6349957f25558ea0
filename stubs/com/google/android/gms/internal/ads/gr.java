// Stand-in for Google Mobile Ads' NativeAd implementation (obfuscated gr): a = the ad's engine (i0 destroy, Y call to action), c = its icon or null.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class gr extends NativeAd {

    public final Engine a;
    public final fr c;

    public gr(String callToAction, fr icon) {
        this.a = new Engine(callToAction);
        this.c = icon;
    }

    public static final class Engine {

        private String callToAction;

        Engine(String callToAction) {
            this.callToAction = callToAction;
        }

        /** The call to action, or null once the ad is destroyed. */
        public String Y() throws RemoteException {
            return callToAction;
        }

        /** Destroys the ad: it gives up its assets. */
        public void i0() throws RemoteException {
            callToAction = null;
        }
    }
}
