package collections;

import kotlin.collections.CollectionsKt;

/**
 * The stdlib's size guess for a mapped copy: the collection's size, or 10 for a plain Iterable.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
