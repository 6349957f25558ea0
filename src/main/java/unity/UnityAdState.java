package unity;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AdConfig;
import app.ads2.AdapterLogTask;

/**
 * Unity's share of the ads: the activity ads show on, the interstitial's show listener and the
 * loaded flags of the interstitial and rewarded placements.
 */
public final class UnityAdState {
    public final Activity activity;
    public IUnityAdsShowListener showListener;
    public boolean interstitialLoaded;
    public boolean rewardedLoaded;

    public UnityAdState(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the loaded interstitial; with none, the task hands on to the next network.
     */
    public void show(AdapterLogTask task) {
        if (interstitialLoaded) {
            UnityAds.show(activity, AdConfig.unityInterstitialPlacement, showListener);
        } else {
            task.invoke();
        }
    }
}
