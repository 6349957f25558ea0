// Stand-in for Google Mobile Ads' AdListener: its events do nothing unless a subclass overrides them.
package com.google.android.gms.ads;

import admob.AdLoadError;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
