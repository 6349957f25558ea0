package bc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Lazy under its short name: the value comes from the stdlib's lazy(initializer), and a()
 * is its getValue().
 */
public class e_2 implements Lazy {
    private final Lazy lazy;

    public e_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    public final Object a() {
        return this.lazy.getValue();
    }
}
