package app.ads2;

/**
 * The type the ad listeners hold one network's interstitial outcome as (worker.InterstitialHandler:
 * closed after it was shown, or failed to load).
 */
public interface InterstitialCallback {
}
