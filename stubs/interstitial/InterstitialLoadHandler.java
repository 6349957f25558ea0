// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: onLoaded(ad), onLoadFailed(error).
package interstitial;

import admob.AdLoadError;

public abstract class InterstitialLoadHandler {

    public void onLoaded(Object interstitialAd) {
    }

    public void onLoadFailed(AdLoadError error) {
    }
}
