/*
 * Runs ConsentTask twice, once with a wake lock and once with a listener holder, each paired with
 * its own number, and checks what each run does to its object.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import power.WakeLock;
import tasks.ListenerHolder;

/** The library bodies merged into ConsentTask: the wake-lock timeout and the cancel listener. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTaskLibraryModesTest {
    @Test
    public void timeoutForceReleasesAHeldWakeLockAndCancelReachesItsListener() {
        WakeLock wakeLock = new WakeLock("sync");
        // The count starts at 3, so passing needs a full release: one release call would leave it
        // at 2.
        wakeLock.acquireCount = 3;
        new ConsentTask(wakeLock, 3).run();
        assertFalse(wakeLock.isHeld());
        assertEquals(0, wakeLock.acquireCount);

        AtomicInteger canceled = new AtomicInteger();
        // The listener increments the counter, so a value of exactly 1 means cancel reached it
        // once.
        new ConsentTask(new ListenerHolder(canceled::incrementAndGet), 4).run();
        assertEquals(1, canceled.get());
    }
}
