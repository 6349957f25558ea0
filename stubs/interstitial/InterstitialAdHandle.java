// Stand-in for Google Mobile Ads' InterstitialAd: loads through the stand-in ad server (MobileAds.fill); a shown ad stays on screen (showing) until its callback hears it dismissed.
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import admob.AdLoadError;
import admob.FullScreenCallback;

public class InterstitialAdHandle {

    /** The interstitial on screen, if any. */
    public static InterstitialAdHandle showing;

    public FullScreenCallback callback;

    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialLoadHandler handler) {
        if (MobileAds.fill) {
            handler.onLoaded(new InterstitialAdHandle());
        } else {
            handler.onLoadFailed(new AdLoadError(3, "No fill."));
        }
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showing = this;
        if (callback != null) {
            callback.onShown();
        }
    }
}
