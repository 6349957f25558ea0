/*
 * A shared one-argument function that, when given an error message, requests a type-3 STARTAPP ad
 * with no container.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class StartAppErrorHandler extends Lambda implements Function1 {
    public static final StartAppErrorHandler INSTANCE = new StartAppErrorHandler(1);

    public StartAppErrorHandler(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object errorMsg) {
        // The cast throws ClassCastException if the argument is not a String. Beyond this check,
        // the message is not used.
        Intrinsics.checkNotNullParameter((String) errorMsg, "errorMsg");

        AdController.loadAdForType(3, "STARTAPP", null, 12);
        return Unit.INSTANCE;
    }
}
