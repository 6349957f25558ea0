// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package nativead;

import com.google.android.gms.internal.ads.gr;

public interface NativeLoadListener {

    void onNativeAdLoaded(gr nativeAd);
}
