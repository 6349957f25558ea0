/*
 * Shared callback objects whose behaviour is fixed by the int kind given at construction. Kinds 0
 * to 4 take a Throwable: kind 3 logs it through Timber, and the others rethrow it wrapped in
 * IllegalArgumentException. Kind 5, and any higher kind, takes a MaterialDialog and dismisses it.
 * One instance serves as both a Kotlin Function1 and an RxJava Consumer, because accept forwards
 * to invoke.
 */
package app.main.handlers;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ErrorHandler extends Lambda implements Function1, io.reactivex.functions.Consumer {

    public final int kind;

    /**
     * Stateless singletons, one per kind. ImageSaveTarget wraps A, C and D in FunctionWrapper as
     * the error side of its subscriptions.
     */
    public static final ErrorHandler illegalArgumentHandlerA = new ErrorHandler(0);
    public static final ErrorHandler illegalArgumentHandlerB = new ErrorHandler(1);
    public static final ErrorHandler illegalArgumentHandlerC = new ErrorHandler(2);
    public static final ErrorHandler logErrorHandler = new ErrorHandler(3);
    public static final ErrorHandler illegalArgumentHandlerD = new ErrorHandler(4);
    public static final ErrorHandler dismissDialogHandler = new ErrorHandler(5);

    public ErrorHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                handleError((Throwable) obj);
                return obj2;
            default:
                MaterialDialog it = (MaterialDialog) obj;
                it.dismiss();
                return obj2;
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        invoke(obj);
    }

    public final void handleError(Throwable t) {
        switch (kind) {
            case 3:
                Timber.e(t);
                return;
            default:
                throw new IllegalArgumentException(t);
        }
    }
}
