package g8;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics, lazy and listOf under their short names; each hands straight on to the
 * stdlib.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static bc.e_2 x(Function0 initializer) {
        return new bc.e_2(initializer);
    }

    public static List z(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
