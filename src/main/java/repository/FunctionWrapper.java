package repository;

import callbacks.ResultConsumer;
import callbacks.Transformer;

import functions.UnaryFunction;

import java.util.List;

import tasks.SuccessCallback;

import util.Checks;

/**
 * Adapts one UnaryFunction to three callback interfaces. In every method each kind takes a branch
 * with the same effect: check the function, then call it.
 */
public final class FunctionWrapper implements Transformer,
ResultConsumer,
SuccessCallback {
    public final int kind;
    public final UnaryFunction function;

    /**
     * The function comes first and the kind second.
     */
    public FunctionWrapper(UnaryFunction function, int n) {
        this.kind = n;
        this.function = function;
    }

    /**
     * Every kind, including ones with no case, casts the function's result to List. A non-List
     * result throws ClassCastException, and null passes through.
     */
    @Override
    public final Object transform(Object object) {
        int kind = this.kind;
        UnaryFunction function = this.function;
        switch (kind) {
            case 0:
                Checks.checkParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 1:
                Checks.checkParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 3:
                Checks.checkParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 5:
                Checks.checkParameter(function, "$tmp0");
                return (List) function.invoke(object);
            case 6:
                Checks.checkParameter(function, "$tmp0");
                return (List) function.invoke(object);
            default:
                Checks.checkParameter(function, "$tmp0");
                return (List) function.invoke(object);
        }
    }

    /**
     * Ignores kind completely; the function is called with the value and its result is dropped.
     */
    @Override
    public final void consume(Object object) {
        UnaryFunction function = this.function;
        Checks.checkParameter(function, "$tmp0");
        function.invoke(object);
    }

    /**
     * Every kind, including unlisted ones through default, calls the function once and drops its
     * result. The case split does not change behavior.
     */
    @Override
    public final void consumeResult(Object object) {
        int kind = this.kind;
        UnaryFunction function = this.function;
        switch (kind) {
            case 2: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 4: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 8: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 9: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 10: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 11: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 12: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 13: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 14: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 15: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 16: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 18: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 19: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 20: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 21: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 22: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 23: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 24: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 25: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 26: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 27: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            case 28: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
            default: {
                Checks.checkParameter(function, "$tmp0");
                function.invoke(object);
                return;
            }
        }
    }
}
