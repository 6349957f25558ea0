// Stand-in for Firebase Analytics' app-went-to-background step: the session tracker and the times of the event.
package analytics;

import com.google.android.gms.internal.measurement.k3_2;

public final class BackgroundTransition {
    public final k3_2 sessionTracker;
    public final long eventTimeMillis;
    public final long elapsedRealtime;

    public BackgroundTransition(k3_2 sessionTracker, long eventTimeMillis, long elapsedRealtime) {
        this.sessionTracker = sessionTracker;
        this.eventTimeMillis = eventTimeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }
}
