/*
 * Forwards double taps and confirmed single taps from an Android GestureDetector to two optional
 * handlers, each given the MotionEvent, and reports the Boolean each returns as whether the
 * gesture was consumed.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

import tap.TapAction;

import kotlin.jvm.internal.Intrinsics;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Function1 singleTapHandler;
    public final Function1 doubleTapHandler;

    /**
     * Each TapAction is stored as a Function1, and either may be null to leave that gesture
     * unhandled.
     */
    public TapGestureListener(TapAction singleTapInfo, TapAction doubleTapHandler) {
        this.singleTapHandler = singleTapInfo;
        this.doubleTapHandler = doubleTapHandler;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Function1 handler = this.doubleTapHandler;
        if (handler != null) {
            Boolean handled = (Boolean) handler.invoke(event);
            if (handled != null) {
                return handled;
            }
        }
        // A missing handler or a null result both give false, so the detector treats the tap as
        // not consumed; a non-Boolean result throws ClassCastException at the cast above.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Function1 handler = this.singleTapHandler;
        if (handler != null) {
            Boolean handled = (Boolean) handler.invoke(event);
            if (handled != null) {
                return handled;
            }
        }
        return false;
    }
}
