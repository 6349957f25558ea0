/*
 * Checks that TapGestureListener sends a confirmed single tap to its first TapAction and a double
 * tap to its second, returning each handler's answer, and that it answers false when both handlers
 * are null.
 */
package gesture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tap.TapAction;

/** Single and double taps reach their own handlers, whose answer the listener returns. */
@RunWith(RobolectricTestRunner.class)
public class TapGestureListenerTest {
    @Test
    public void tapsGoToTheirHandlers() {
        List<Object> singles = new ArrayList<>();
        // List.add returns true, so this handler records the event it received and answers true.
        TapAction single = event -> singles.add(event);
        TapAction doubleTap = event -> Boolean.FALSE;
        MotionEvent event = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 1f, 1f, 0);

        assertTrue(new TapGestureListener(single, doubleTap).onSingleTapConfirmed(event));
        assertSame(event, singles.get(0));
        assertFalse(new TapGestureListener(single, doubleTap).onDoubleTap(event));
        assertFalse(new TapGestureListener(null, null).onSingleTapConfirmed(event));
    }
}
