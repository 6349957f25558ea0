/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava expects a Function or Consumer, or
 * where Play Services expects an OnSuccessListener. The kind number chosen at construction selects
 * a switch branch in apply and accept, but every branch there, and onSuccess, does the same thing,
 * so behaviour never depends on kind. apply hands back the function's result as a List, while
 * accept and onSuccess invoke it only for its side effect and drop the result.
 */
package repository;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts one Function1 to three callback interfaces. In every method each kind takes a branch
 * with the same effect: check the function, then call it.
 */
public final class FunctionWrapper implements Function,
Consumer,
OnSuccessListener {
    /**
     * Any int is accepted: apply lists 0, 1, 3, 5 and 6 and accept lists 2, 4, 8 to 16 and 18 to
     * 28, yet the default branch of each covers every other value with the same body.
     */
    public final int kind;
    /**
     * Invoked once per callback with the callback's argument; it is not checked at construction,
     * so a null function fails only at the first call.
     */
    public final Function1 function;

    public FunctionWrapper(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    /**
     * Used as an RxJava mapping step: the incoming item is passed to the function and its result
     * becomes the mapped value.
     */
    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Intrinsics rejects a null function with an exception before it can be invoked;
                // each branch of each method repeats this check.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The cast requires the function to return a List or null; any other result throws
                // ClassCastException here.
                return (List) function.invoke(object);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(object);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(object);
        }
    }

    /**
     * Ignores kind entirely; as a Play Services success listener it invokes the function with the
     * task's result.
     */
    @Override
    public final void onSuccess(Object object) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(object);
    }

    /**
     * As an RxJava Consumer it runs the function on each received item; whatever the function
     * returns is discarded.
     */
    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            // Any kind not listed above, including those listed only in apply, lands here with the
            // same effect.
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
        }
    }
}
