// Stand-in for Google Mobile Ads' NativeAd (a loaded native ad); the SDK's implementation is gms.internal.ads.NativeAdImpl.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
