// Stand-in for Google Mobile Ads' AdListener, under its obfuscated member names: a onAdClosed, b onAdFailedToLoad, c onAdImpression, d onAdLoaded, e onAdOpened, l onAdClicked.
package com.google.android.gms.ads;

import admob.AdLoadError;

public abstract class AdListener {

    public void a() {
    }

    public void b(AdLoadError error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void l() {
    }
}
