/*
 * Logs errors reported to a PhotoViewModel. invoke takes a Throwable, checks it and writes its
 * localized message to Timber at error level. FunctionReferenceImpl keeps the receiver as
 * this.receiver, and it is recast on each call. Every path through the nested switches does the
 * same work, so mode only tells instances apart.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

// Bound reference to the view model's onError, which logs the error message.
public final class ErrorHandlerReference extends FunctionReferenceImpl implements Function1 {
    public final int mode;

    /**
     * obj must be a PhotoViewModel, because invoke() casts this.receiver back to one. Any other object fails
     * on the first call.
     */
    public ErrorHandlerReference(Object obj, int mode) {
        // Passes arity 1, the bound receiver, and the owner class, name and JVM signature of the
        // referenced method, which Kotlin uses to describe and compare this reference.
        super(1, obj, PhotoViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before mode is examined, so a wrong receiver type fails on every call,
        // whatever the argument.
        PhotoViewModel photoViewModel = (PhotoViewModel) this.receiver;
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                switch (this.mode) {
                    case 0:
                        // A null Throwable throws here, before anything is logged.
                        Intrinsics.checkNotNullParameter(th, "p0");
                        // Dereferences the receiver, so a null receiver fails at this point.
                        photoViewModel.getClass();
                        if (Timber.treeCount() > 0) {
                            // The message is read only when Timber.treeCount() is positive. A Throwable
                            // created without a message logs the text "null".
                            String localizedMessage = String.valueOf(th.getLocalizedMessage());
                            // String.valueOf never returns null, so this check always passes.
                            Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
                            Timber.e(localizedMessage);
                        }
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(th, "p0");
                        photoViewModel.getClass();
                        if (Timber.treeCount() > 0) {
                            String localizedMessage = String.valueOf(th.getLocalizedMessage());
                            Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
                            Timber.e(localizedMessage);
                        }
                        break;
                }
                return Unit.INSTANCE;
            default:
                // Other modes take this branch and behave exactly like mode 0.
                Throwable th2 = (Throwable) obj;
                switch (this.mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(th2, "p0");
                        photoViewModel.getClass();
                        if (Timber.treeCount() > 0) {
                            String localizedMessage = String.valueOf(th2.getLocalizedMessage());
                            Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
                            Timber.e(localizedMessage);
                        }
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(th2, "p0");
                        photoViewModel.getClass();
                        if (Timber.treeCount() > 0) {
                            String localizedMessage = String.valueOf(th2.getLocalizedMessage());
                            Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
                            Timber.e(localizedMessage);
                        }
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
