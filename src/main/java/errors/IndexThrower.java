package errors;

/**
 * Throws the stdlib's elementAt error for an index the collection does not hold.
 */
public final class IndexThrower {

    public IndexThrower(int index) {
    }

    public final void throwIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + '.');
    }
}
