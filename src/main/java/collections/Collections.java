package collections;

import kotlin.collections.CollectionsKt;

/**
 * The stdlib's first under the name the files use; it throws for an empty Iterable.
 */
public final class Collections {
    private Collections() {
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }
}
