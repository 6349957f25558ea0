package lambdas;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Looks up the Kotlin class of a Java class through the stdlib.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass kotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
