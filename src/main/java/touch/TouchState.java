/*
 * Holds touch-tracking state: a dragging flag, the down coordinates and a callback, plus the
 * device's touch slop, which is read once at construction.
 */
package touch;

import android.content.Context;
import android.view.ViewConfiguration;

import app.view.TouchCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TouchState {
    public final int touchSlop;
    public boolean dragging;
    public float downX;
    public float downY;
    public final Function1 callback;

    public TouchState(Context context, TouchCallback callback) {
        super();
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        Intrinsics.checkNotNullExpressionValue(configuration, "ViewConfiguration.get(context)");
        // The scaled slop is in pixels, so the drag threshold already reflects screen density.
        this.touchSlop = configuration.getScaledTouchSlop();
    }
}
