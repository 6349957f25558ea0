package app.ads2;

/**
 * Told when a banner fails to load.
 */
public interface BannerLoadCallback {

    void report(String msg);
}
