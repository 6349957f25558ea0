// Stand-in for Firebase Analytics' event logger; nothing reads the events, so it keeps none.
package analytics;

import android.os.Bundle;

public final class EventLogger {
    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
    }
}
