package logging;

import timber.log.Timber;

/**
 * The app's one log facade; every member hands straight on to Timber. level(), getLevel() and
 * treeCount() are the number of planted trees, so callers log only when one is planted.
 */
public final class AdLog {
    private AdLog() {
    }

    public static int level() {
        return Timber.treeCount();
    }

    public static int getLevel() {
        return Timber.treeCount();
    }

    public static int treeCount() {
        return Timber.treeCount();
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }
}
