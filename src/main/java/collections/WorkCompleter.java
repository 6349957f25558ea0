package collections;

import kotlin.collections.CollectionsKt;

/**
 * The stdlib's toList under the name the cache writer uses: a list copy of the Iterable.
 */
public final class WorkCompleter {
    private WorkCompleter() {
    }

    public static Object complete(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
