package event;

/**
 * Posted once the splash has set up the ads, whether or not the ads config was fetched.
 */
public final class AdsLoadEvent {

    public AdsLoadEvent(boolean loaded) {
    }
}
