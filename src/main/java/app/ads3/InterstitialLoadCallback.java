/*
 * Receives interstitial load results in one of two modes. In mode 0 a loaded ad is stored on the
 * AdController and given an InterstitialDismissListener that reuses the same request, and a
 * failure clears the stored ad and reports the message to the InterstitialHandler. In mode 1 both
 * results are passed on to a MediationInterstitialAdapter with two strings fixed at construction.
 * The three Object fields hold different types per mode and are cast on each callback.
 */
package app.ads3;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.MediationInterstitialAdapter;

import admob.AdLoadError;

import app.ads2.InterstitialCallback;

import controller.AdController;

import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadHandler;

import timber.log.Timber;

import worker.InterstitialHandler;

public final class InterstitialLoadCallback extends InterstitialLoadHandler {
    // 0: keeps the loaded interstitial in the controller, 1: hands load results to a
    // MediationInterstitialAdapter
    public final int mode;
    public final Object target;
    public final Object owner;
    public final Object receiver;

    /**
     * Mode 1: target is the MediationInterstitialAdapter, and owner and receiver are the two strings
     * passed back with each result.
     */
    public InterstitialLoadCallback(MediationInterstitialAdapter adapter, String first, String second) {
        this.mode = 1;
        this.target = adapter;
        this.owner = first;
        this.receiver = second;
    }

    /**
     * Mode 0: owner is the controller, receiver the handler callback and target the request reused
     * for the next load.
     */
    public InterstitialLoadCallback(InterstitialCallback interstitialCallback, AdRequest adRequest, AdController adController) {
        this.mode = 0;
        this.owner = adController;
        this.receiver = interstitialCallback;
        this.target = adRequest;
    }

    @Override
    public void onLoaded(Object loaded) {
        int mode = this.mode;
        Object receiver = this.receiver;
        Object owner = this.owner;
        Object target = this.target;
        switch (mode) {
            case 0: {
                InterstitialAdHandle interstitialAd = (InterstitialAdHandle) loaded;
                if (Timber.treeCount() > 0) {
                    Timber.d("interstitial ad loaded");
                }
                AdController adController = (AdController) owner;
                // The ad is stored before its full-screen callback is attached; the dismiss
                // listener gets the same request and handler, so each dismissal starts a fresh
                // load with them.
                adController.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenCallback(new InterstitialDismissListener((InterstitialCallback) receiver, (AdRequest) target, adController));
                return;
            }
            default: {
                InterstitialAdHandle interstitialAd = (InterstitialAdHandle) loaded;
                ((MediationInterstitialAdapter) target).onInterstitialLoaded(interstitialAd, (String) owner, (String) receiver);
                return;
            }
        }
    }

    @Override
    public void onLoadFailed(AdLoadError error) {
        int mode = this.mode;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                if (Timber.treeCount() > 0) {
                    Timber.e("interstitial ad failed to load : " + error.message);
                }
                ((AdController) this.owner).interstitialAd = null;
                InterstitialCallback interstitialCallback = (InterstitialCallback) receiver;
                String message = error.message;
                ((InterstitialHandler) interstitialCallback).onFailed(message);
                return;
            }
            default:
                ((MediationInterstitialAdapter) target).onInterstitialFailedToLoad(MediationInterstitialAdapter.toAdError(error), (String) receiver);
                return;
        }
    }
}
