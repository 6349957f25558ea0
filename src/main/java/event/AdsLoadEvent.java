package event;

/**
 * Posted once the splash has set up the ads; loaded tells whether the ads config was fetched.
 */
public final class AdsLoadEvent {
    public final boolean loaded;

    public AdsLoadEvent(boolean loaded) {
        this.loaded = loaded;
    }
}
