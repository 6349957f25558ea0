// Stand-in for Firebase Analytics' app-went-to-background step: the session tracker and the times of the event.
package analytics;

public final class BackgroundTransition {
    public SessionTracker sessionTracker;
    public long eventTimeMillis;
    public long elapsedRealtime;
}
