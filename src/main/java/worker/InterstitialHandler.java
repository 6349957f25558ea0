package worker;

import app.ads2.AdCallback;
import app.ads2.AdController;
import app.ads2.InterstitialCallback;

/**
 * Interstitial outcome of one network, chosen by type: 0 ADMOB, 1 STARTAPP, 2 UNITY. A close runs
 * the action waiting behind the ad; a failed load loads the interstitial of the next network in
 * the order.
 */
public final class InterstitialHandler implements InterstitialCallback {
    public final int type;

    public InterstitialHandler(int type) {
        this.type = type;
    }

    public void onClosed() {
        AdCallback callback = AdController.pendingCallback;
        AdController.pendingCallback = null;
        if (callback != null) {
            callback.onComplete();
        }
        // AdMob and Unity reload from their own listeners; a StartApp ad is loaded again here.
        if (type == 1) {
            AdController.loadStartAppInterstitial();
        }
    }

    public void onFailed(String message) {
        AdController.loadAdForType(2, type == 0 ? "ADMOB" : type == 1 ? "STARTAPP" : "UNITY", null, 12);
    }
}
