package logging;

import timber.log.Timber;

/**
 * The container's log. A logger at a level writes the messages of that level and above.
 */
public final class AppLogger {
    public final int level;

    public AppLogger(int level) {
        this.level = level;
    }

    public final boolean isAt(int level) {
        return this.level <= level;
    }

    public static void log(String message) {
        Timber.i(message);
    }
}
