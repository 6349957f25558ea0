// Stand-in for Google Mobile Ads' internal client holder (obfuscated sv); b holds no client in the stand-in.
package com.google.android.gms.internal.ads;

public final class sv {

    public static zx0 b;
}
