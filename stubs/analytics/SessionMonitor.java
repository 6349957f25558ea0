// Stand-in for Firebase Analytics' session monitor: its service and engagement tracker, used on the analytics worker thread.
package analytics;

public final class SessionMonitor {
    public Object service;
    public EngagementTracker engagementTracker;

    public void ensureWorkerThread() {
    }
}
