// Stand-in for a Play services timeout guard: the timer that fires the timeout.
package timing;

import java.util.Timer;

public final class TimeoutGuard {
    public final Timer timer = new Timer();
}
