package app.ads3;

import com.google.android.gms.ads.AdRequest;

import admob.FullScreenCallback;

import adshow.ShowError;

import app.ads2.AdConfig;
import app.ads2.InterstitialCallback;

import controller.AdController;

import interstitial.InterstitialAdHandle;

import timber.log.Timber;

import worker.InterstitialHandler;

/**
 * Full-screen callback for a loaded interstitial. It clears the controller's reference when the ad
 * shows, and after dismissal or a failed show it notifies the handler and loads the next ad with the
 * same request.
 */
public final class InterstitialDismissListener extends FullScreenCallback {
    public final InterstitialCallback interstitial;
    public final AdController owner;
    public final AdRequest request;

    public InterstitialDismissListener(InterstitialCallback interstitialCallback, AdRequest adRequest, AdController adController) {
        this.owner = adController;
        this.interstitial = interstitialCallback;
        this.request = adRequest;
    }

    @Override
    public void onDismissed() {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdDismissedFullScreenContent");
        }
        InterstitialCallback interstitialCallback = this.interstitial;
        ((InterstitialHandler) interstitialCallback).onClosed();
        AdController adController = this.owner;
        AdRequest adRequest = this.request;
        // The new load gets a fresh callback that attaches a new instance of this listener, so the
        // load, show and dismiss cycle repeats.
        InterstitialAdHandle.load(adController.activity, AdConfig.admobInterstitialUnitId, adRequest, new InterstitialLoadCallback(interstitialCallback, adRequest, adController));
    }

    @Override
    public void onShown() {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdShowedFullScreenContent");
        }
        // Cleared on show so the controller no longer holds an ad that has already been displayed.
        this.owner.interstitialAd = null;
    }

    @Override
    public void onFailedToShow(ShowError adError) {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdFailedToShowFullScreenContent");
        }
        // The ad that failed is dropped and the flow ends as after a dismissal: the waiting action
        // runs and the next ad loads.
        this.owner.interstitialAd = null;
        onDismissed();
    }
}
