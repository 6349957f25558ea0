package lazy;

import kotlin.jvm.functions.Function0;

/**
 * The activities' name for Kotlin's Lazy (bc.e_2).
 */
public final class LazyHolder extends bc.e_2 {
    public LazyHolder(Function0 initializer) {
        super(initializer);
    }
}
