// Stand-in for StartApp's NativeAdPreferences (the native request's settings; the stand-in ad server reads only the number of ads).
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {

    public int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        return this;
    }
}
