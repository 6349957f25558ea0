// Stand-in for Firebase Analytics' session tracker: monitor is its session monitor.
package analytics;

public final class SessionTracker {
    public Object monitor;
}
