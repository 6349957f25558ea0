package app.main.handlers;

import kotlin.Unit;
import functions.NoArgFunction;
import lambdas.FunctionBase;

/**
 * Shared no-op. invoke() ignores its state and always returns the unit value.
 */
public final class EmptyAction extends FunctionBase implements NoArgFunction {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
