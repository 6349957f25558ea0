// Stand-in for Google Mobile Ads' AdView (a banner): loads through the stand-in ad server (MobileAds.fill) and reports to its AdListener; a filled one shows as a plain blue block 50 dp high.
package admob;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import googleads.AdSize;

public class AdBannerView extends FrameLayout {

    private AdListener adListener;

    public AdBannerView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        if (MobileAds.fill) {
            setBackgroundColor(0xFF1565C0);
            setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
        }
    }
}
