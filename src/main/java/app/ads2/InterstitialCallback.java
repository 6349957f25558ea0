package app.ads2;

/**
 * Outcome of one network's interstitial: closed after it was shown, or failed to load.
 */
public interface InterstitialCallback {

    void onClosed();

    void onFailed(String message);
}
