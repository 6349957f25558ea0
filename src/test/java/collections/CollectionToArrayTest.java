/*
 * Checks that the collection-to-array helpers take their length from the elements actually
 * iterated: each case hands them a collection whose size() disagrees with its iterator.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

/** The array copy follows what the iterator yields, not the size the collection reports. */
public class CollectionToArrayTest {
    /**
     * Builds a collection whose size() returns the given number while its iterator yields the
     * items, so the two can be set to disagree.
     */
    private static AbstractCollection<Object> reporting(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(items).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void copyIsTrimmedOrGrownToTheElementsIterated() {
        // Reports 5 but yields three elements, so the result must be trimmed to length 3.
        assertArrayEquals(new Object[]{"a", "b", "c"}, CollectionToArrayKtKt.collectionToArray(reporting(5, "a", "b", "c")));
        // Reports 2 but yields three elements, so the result must grow to length 3.
        assertArrayEquals(new Object[]{"a", "b", "c"}, CollectionToArrayKtKt.collectionToArray(reporting(2, "a", "b", "c")));
        Object[] target = new Object[]{"x", "x", "x", "x"};
        // The target has room for the two elements, so they fill it from index 0, index 2 gets
        // null to mark the end, and index 3 keeps its "x".
        assertArrayEquals(new Object[]{"a", "b", null, "x"},
                CollectionToArrayKtKt.collectionToTypedArray(reporting(2, "a", "b"), target));
    }
}
