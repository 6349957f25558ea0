// Stand-in for Firebase Analytics' event logger: keeps the events it is given (time, parameters, origin, name).
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        this.events.add(new Object[]{timeMillis, params, origin, name});
    }
}
