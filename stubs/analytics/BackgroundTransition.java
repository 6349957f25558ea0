// Stand-in for Firebase Analytics' app-went-to-background step: the session tracker and the times of the event.
package analytics;

import com.google.android.gms.internal.measurement.k3_2;

public final class BackgroundTransition {
    public k3_2 sessionTracker;
    public long eventTimeMillis;
    public long elapsedRealtime;
}
