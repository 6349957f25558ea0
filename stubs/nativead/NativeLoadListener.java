// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package nativead;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface NativeLoadListener {

    void onNativeAdLoaded(NativeAdImpl nativeAd);
}
