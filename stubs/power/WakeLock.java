// Stand-in for Play services' counted wake lock: a tag, a lock and an acquire count; held while the count is above 0.
package power;

public final class WakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int acquireCount;

    public WakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (this.lock) {
            return this.acquireCount > 0;
        }
    }

    public void release() {
        synchronized (this.lock) {
            if (this.acquireCount > 0) {
                this.acquireCount--;
            }
        }
    }

    public void forceRelease() {
        synchronized (this.lock) {
            this.acquireCount = 0;
        }
    }
}
