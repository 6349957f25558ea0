package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The stdlib's firstOrNull under the name the files use.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
