// Stand-in for Google Mobile Ads' internal wrapper (obfuscated hm) that hands loaded native ads to the app's OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import nativead.NativeLoadListener;

public final class hm {

    public final NativeLoadListener listener;

    public hm(NativeLoadListener listener, int kind) {
        this.listener = listener;
    }
}
