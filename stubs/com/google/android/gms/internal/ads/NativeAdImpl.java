// Stand-in for Google Mobile Ads' NativeAd implementation: the ad's engine (its call to action, destroy) and its icon or null.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdImpl extends NativeAd {

    public final Engine engine;
    public final NativeAdImage icon;

    public NativeAdImpl(String callToAction, NativeAdImage icon) {
        this.engine = new Engine(callToAction);
        this.icon = icon;
    }

    public static final class Engine {

        private String callToAction;

        Engine(String callToAction) {
            this.callToAction = callToAction;
        }

        /** The call to action, or null once the ad is destroyed. */
        public String getCallToAction() throws RemoteException {
            return callToAction;
        }

        /** Destroys the ad: it gives up its assets. */
        public void destroy() throws RemoteException {
            callToAction = null;
        }
    }
}
