package kc;

/**
 * Kotlin's Function0 under its short name, whose invoke the handlers implement as c; invoke hands
 * straight on to c.
 */
public interface a_2 extends functions.NoArgFunction {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
