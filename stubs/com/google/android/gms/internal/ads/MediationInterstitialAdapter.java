// Stand-in for a Google Mobile Ads mediation adapter that takes interstitial load results: loaded, failed, and the load error converted.
package com.google.android.gms.internal.ads;

import admob.AdLoadError;

public abstract class MediationInterstitialAdapter {

    public abstract void onInterstitialLoaded(Object interstitialAd, String first, String second);

    public abstract void onInterstitialFailedToLoad(Object error, String second);

    public static Object toAdError(AdLoadError error) {
        return error;
    }
}
