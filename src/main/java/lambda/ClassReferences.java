package lambda;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Looks up the Kotlin class of a Java class through the stdlib.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
