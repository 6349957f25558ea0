// Stand-in for StartApp's NativeAdPreferences (the native request's settings).
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {

    public int adsNumber = 1;
    public boolean autoBitmapDownload;
    public int primaryImageSize = -1;
    public int secondaryImageSize = -1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        this.primaryImageSize = size;
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        this.secondaryImageSize = size;
        return this;
    }
}
