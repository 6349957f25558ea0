package app.ads2;

/**
 * The user's action behind the ad gate: AdController.onPageClicked runs it straight away or once
 * the interstitial it shows is closed.
 */
public interface AdCallback {

    void onComplete();
}
