package definition;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * How the container makes one type: factory builds it from the scope. Kind 1 keeps one shared
 * instance per container; kind 2 (view models) builds a new one on each lookup.
 */
public final class Definition {
    public final KClass primaryType;
    public Function2 factory;
    public int kind;
    public final Options options = new Options();

    public Definition(KClass primaryType) {
        this.primaryType = primaryType;
    }

    public static final class Options {
        public boolean createdAtStart;
        public boolean override;
    }
}
