/*
 * Reports StartApp interstitial load results: a received ad is only logged, and a failure is
 * passed to the handler with a fixed message.
 */
package app.ads3;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads2.InterstitialCallback;

import timber.log.Timber;

import worker.InterstitialHandler;

public final class StartAppInterstitialListener implements AdEventListener {
    public final InterstitialCallback listener;

    public StartAppInterstitialListener(InterstitialHandler interstitialHandler) {
        this.listener = interstitialHandler;
    }

    @Override
    public final void onReceiveAd(Ad p0) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter received");
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter not received");
        }
        ((InterstitialHandler) this.listener).onFailed("startapp inter not received");
    }
}
