/*
 * Records Unity ad load results as flags on the shared UnityAdState. Mode 0 tracks the
 * interstitial placement and any other mode the rewarded one. On success the matching flag is set,
 * and on failure it is cleared after the failure is reported. An interstitial failure goes to the
 * InterstitialHandler held as the target. A rewarded failure goes to
 * AdController.showUnityFallback. In both cases the reported text is the placement id the listener
 * receives.
 */
package app.ads3;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AdController;
import app.ads2.InterstitialCallback;

import timber.log.Timber;

import unity.UnityAdState;

import worker.InterstitialHandler;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    // 0: interstitial placement, otherwise rewarded placement
    public final int mode;
    public final UnityAdState flags;
    public final Object target;

    /**
     * The target is used only in mode 0, where it must be the InterstitialCallback; other modes
     * never read it.
     */
    public UnityLoadListener(UnityAdState unityFlags, Object obj, int mode) {
        this.mode = mode;
        this.flags = unityFlags;
        this.target = obj;
    }

    @Override
    public final void onUnityAdsAdLoaded(String unused) {
        int mode = this.mode;
        UnityAdState unityFlags = this.flags;
        switch (mode) {
            case 0:
                if (Timber.treeCount() > 0) {
                    Timber.d("unity inter loaded");
                }
                unityFlags.interstitialLoaded = true;
                return;
            default:
                if (Timber.treeCount() > 0) {
                    Timber.d("unity rewarded loaded");
                }
                unityFlags.rewardedLoaded = true;
                return;
        }
    }

    @Override
    public final void onUnityAdsFailedToLoad(String unused, UnityAds.UnityAdsLoadError unused0, String unused1) {
        int mode = this.mode;
        UnityAdState unityFlags = this.flags;
        Object obj = this.target;
        switch (mode) {
            case 0: {
                if (Timber.treeCount() > 0) {
                    Timber.d("unity inter failed to load");
                }
                InterstitialCallback interstitialCallback = (InterstitialCallback) obj;
                // The first argument is the placement id, so the handler receives that id, not the
                // error type or error message.
                String message = String.valueOf(unused);
                ((InterstitialHandler) interstitialCallback).onFailed(message);
                // The flag is cleared after the handler runs, so code the handler triggers still
                // sees the old value.
                unityFlags.interstitialLoaded = false;
                return;
            }
            default: {
                if (Timber.treeCount() > 0) {
                    Timber.d("unity rewarded failed to load");
                }
                // Rewarded failures go to AdController.showUnityFallback instead of a handler, and
                // the rewarded flag is cleared after the report.
                String message = String.valueOf(unused);
                AdController.showUnityFallback(message);
                unityFlags.rewardedLoaded = false;
                return;
            }
        }
    }
}
