/*
 * Each show failure or completion also builds a new mode 0 UnityLoadListener that shares the same
 * flags and handler, so the cycle continues with one load per shown ad. The two paths differ in
 * order: on failure the handler is told first and the load starts afterwards, while on completion
 * the load starts before the handler is told. Start and click events are only logged.
 */
package app.ads3;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AdConfig;
import app.ads2.InterstitialCallback;

import timber.log.Timber;

import unity.UnityAdState;

import worker.InterstitialHandler;

/**
 * Show listener for Unity interstitials. Both failure and completion tell the handler the ad is
 * closed, clear the loaded flag and load the next ad.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdState flags;
    public final InterstitialCallback listener;

    public UnityShowListener(UnityAdState unityFlags, InterstitialHandler interstitialHandler) {
        this.listener = interstitialHandler;
        this.flags = unityFlags;
    }

    @Override
    public final void onUnityAdsShowStart(String unused) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter onUnityAdsShowStart");
        }
    }

    @Override
    public final void onUnityAdsShowClick(String unused) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter onUnityAdsShowClick");
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String unused, UnityAds.UnityAdsShowError unused0, String unused1) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter failure to show");
        }
        ((InterstitialHandler) this.listener).onClosed();
        // The flag stays false until the load started here succeeds, as after a completed show.
        this.flags.interstitialLoaded = false;
        // The new load listener gets the same state and handler, so its result updates the flag
        // that this listener cleared.
        UnityAds.load(AdConfig.unityInterstitialPlacement, new UnityLoadListener(this.flags, this.listener, 0));
    }

    @Override
    public final void onUnityAdsShowComplete(String unused, UnityAds.UnityAdsShowCompletionState state) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter onUnityAdsShowComplete");
        }
        UnityAdState unityFlags = this.flags;
        // The flag is cleared before the load is requested, so it turns true only when the new
        // load reports success.
        unityFlags.interstitialLoaded = false;
        InterstitialCallback interstitialCallback = this.listener;
        // The load is requested before the handler is told the ad closed.
        UnityAds.load(AdConfig.unityInterstitialPlacement, new UnityLoadListener(unityFlags, interstitialCallback, 0));
        ((InterstitialHandler) interstitialCallback).onClosed();
    }
}
