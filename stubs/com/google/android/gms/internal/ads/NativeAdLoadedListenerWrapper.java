// Stand-in for Google Mobile Ads' internal wrapper that hands loaded native ads to the app's OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import nativead.NativeLoadListener;

public final class NativeAdLoadedListenerWrapper {

    public final NativeLoadListener listener;

    public NativeAdLoadedListenerWrapper(NativeLoadListener listener, int kind) {
        this.listener = listener;
    }
}
