// Stand-in for Firebase Analytics' clock.
package analytics;

public final class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
