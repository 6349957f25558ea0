// Stand-in for Google Mobile Ads' NativeAdOptions parcel (obfuscated nk), built from NativeAdOptions.Builder's defaults.
package com.google.android.gms.internal.ads;

public final class nk {

    public nk(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
