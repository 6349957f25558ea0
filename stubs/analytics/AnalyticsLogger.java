// Stand-in for Firebase Analytics' logger: verbose writes to the Android log.
package analytics;

import android.util.Log;

public final class AnalyticsLogger {
    public final Level verbose = new Level();

    public static final class Level {
        public void log(String message) {
            Log.v("FA", message);
        }
    }
}
