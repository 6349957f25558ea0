// Stand-in for Google Mobile Ads' AdLoader.Builder remote builder (obfuscated): collects the native listener and ad listener; build() gives the loader, which serves through MobileAds.fill.
package client;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import admob.AdLoadError;
import com.google.android.gms.ads.AdRequest;

public final class AdLoaderBuilderDelegate {

    private NativeAdLoadedListenerWrapper nativeListener;
    private AdListenerProxy adListener;

    public void addNativeAdListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setAdListener(AdListenerProxy listener) throws RemoteException {
        this.adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public Object build() throws RemoteException {
        return this;
    }

    /** One request: a served ad goes to the native listener, no fill to the ad listener. */
    public void load(AdRequest request) {
        if (MobileAds.fill) {
            if (nativeListener != null) {
                nativeListener.listener.onNativeAdLoaded(new NativeAdImpl(null, null));
            }
        } else if (adListener != null) {
            adListener.listener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
        }
    }
}
