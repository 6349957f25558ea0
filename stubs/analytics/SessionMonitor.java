// Stand-in for Firebase Analytics' session monitor: its service and engagement tracker, used on the analytics worker thread.
package analytics;

import com.google.android.gms.internal.ads.x1_2;

public final class SessionMonitor {
    public final Object service;
    public final x1_2 engagementTracker;

    public SessionMonitor(AnalyticsService service, x1_2 engagementTracker) {
        this.service = service;
        this.engagementTracker = engagementTracker;
    }

    public void ensureWorkerThread() {
    }
}
