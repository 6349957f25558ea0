// Stand-in for Google Mobile Ads' NativeAdOptions parcel, built from NativeAdOptions.Builder's defaults.
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
