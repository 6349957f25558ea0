// Stand-in for Firebase Analytics' session monitor: its service and engagement tracker, used on the analytics worker thread.
package analytics;

import com.google.android.gms.internal.ads.x1_2;

public final class SessionMonitor {
    public Object service;
    public x1_2 engagementTracker;

    public void ensureWorkerThread() {
    }
}
