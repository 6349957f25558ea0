// Stand-in for a Google Mobile Ads mediation adapter (obfuscated rg0) that takes interstitial load results: L3 loaded, P3 failed, O3 converts the load error.
package com.google.android.gms.internal.ads;

import admob.AdLoadError;

public abstract class rg0 {

    public abstract void L3(Object interstitialAd, String first, String second);

    public abstract void P3(Object error, String second);

    public static Object O3(AdLoadError error) {
        return error;
    }
}
