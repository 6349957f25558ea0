package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the consent code uses; each hands straight on to Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
