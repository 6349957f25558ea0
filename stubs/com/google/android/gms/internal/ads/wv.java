// Stand-in for Google Mobile Ads' internal logger (obfuscated wv): e and i log errors, h a warning, under the SDK's tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class wv {

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
