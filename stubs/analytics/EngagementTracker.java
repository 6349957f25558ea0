// Stand-in for Firebase Analytics' engagement tracker: clock is its clock; record() keeps nothing, as nothing here reads the engagement time.
package analytics;

public final class EngagementTracker {
    public Object clock;

    public final void record(long elapsedRealtime, boolean unused1, boolean unused2) {
    }
}
