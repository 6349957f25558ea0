package kc;

/**
 * Kotlin's Function1 under its short name, whose invoke the handlers implement as b; invoke hands
 * straight on to b.
 */
public interface l_2 extends functions.UnaryFunction {
    Object b(Object obj);

    @Override
    default Object invoke(Object obj) {
        return b(obj);
    }
}
