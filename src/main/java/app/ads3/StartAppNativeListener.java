/*
 * Stores StartApp native ads in shared state once they arrive, in one of two slots. Mode 0 fills
 * nativeAds and any other mode fills extraNativeAds, so two listeners can load separate sets into
 * the same StartAppAdState. On a failure both modes log and pass the same fixed message to
 * StartAppErrorHandler.INSTANCE, which is always the callback whatever the caller passes. Ads are
 * read from the StartAppNativeAd given at construction, not from the Ad passed to the callback.
 */
package app.ads3;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads2.StartAppErrorHandler;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import startapp.StartAppAdState;

public final class StartAppNativeListener implements AdEventListener {
    // 0: stores the ads in nativeAds, otherwise in extraNativeAds
    public final int mode;
    public final StartAppAdState holder;
    public final StartAppNativeAd nativeAd;
    public final Function1 callback;

    public StartAppNativeListener(StartAppAdState startAppAdState, StartAppNativeAd startAppNativeAd, int mode) {
        // The error callback is fixed to this singleton and cannot be chosen by the caller.
        StartAppErrorHandler startAppErrorHandler = StartAppErrorHandler.INSTANCE;
        this.mode = mode;
        this.holder = startAppAdState;
        this.nativeAd = startAppNativeAd;
        this.callback = startAppErrorHandler;
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        int mode = this.mode;
        Function1 callback = this.callback;
        // Both branches do the same thing, so the failure path does not depend on mode.
        switch (mode) {
            case 0: {
                if (Timber.treeCount() > 0) {
                    Timber.d("startapp native failed to received");
                }
                callback.invoke("startapp native failed to received");
                return;
            }
            default: {
                if (Timber.treeCount() > 0) {
                    Timber.d("startapp native failed to received");
                }
                callback.invoke("startapp native failed to received");
                return;
            }
        }
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        int mode = this.mode;
        StartAppAdState holder = this.holder;
        StartAppNativeAd nativeAd = this.nativeAd;
        switch (mode) {
            case 0:
                if (Timber.treeCount() > 0) {
                    Timber.d("startapp native received");
                }
                // Assigning replaces any list from an earlier load rather than adding to it.
                holder.nativeAds = nativeAd.getNativeAds();
                return;
            default:
                if (Timber.treeCount() > 0) {
                    Timber.d("startapp native received");
                }
                holder.extraNativeAds = nativeAd.getNativeAds();
                return;
        }
    }
}
