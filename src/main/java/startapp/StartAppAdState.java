package startapp;

import android.content.Context;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

import app.ads2.AdapterLogTask;
import app.ads2.InterstitialCallback;
import app.ads3.StartAppDisplayListener;

/**
 * StartApp's share of the ads: the loaded interstitial and its handler, and the two native ad
 * lists that the two native requests fill.
 */
public final class StartAppAdState {
    public final Context context;
    public StartAppAd interstitialAd;
    public InterstitialCallback interstitialCallback;
    public ArrayList<NativeAdDetails> nativeAds;
    public ArrayList<NativeAdDetails> extraNativeAds;

    public StartAppAdState(Context context) {
        this.context = context;
    }

    /**
     * Shows the interstitial; with none, or one the SDK does not display, the task hands on to the
     * next network.
     */
    public void show(AdapterLogTask task) {
        if (interstitialAd == null) {
            task.invoke();
        } else {
            interstitialAd.showAd(new StartAppDisplayListener(this, task));
        }
    }
}
