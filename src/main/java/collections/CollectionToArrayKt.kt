/*
 * Copies a collection's elements into an object array, either a new one or one the caller
 * supplies, walking the iterator exactly once. The reported size is used only as a starting
 * capacity. If iteration yields more elements, the buffer grows by about half each time. If it
 * yields fewer, the result is trimmed, or null-terminated when the caller's array is kept. Empty
 * collections return the shared empty array, or the caller's array with its first slot cleared.
 */
package collections

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

public fun Collection<*>.collectionToArray(): Array<Any?> {
        fun <T> Collection<T>.toArrayImpl(): Array<Any?> {
            val size = size
            if (size == 0) return EMPTY_ARRAY
            val iterator = iterator()
            // Since the iterator is stateful, it should be traversed only once.
            if (!iterator.hasNext()) return EMPTY_ARRAY
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The buffer grows by roughly 1.5x, for example index 10 gives (31 ushr 1) =
                    // 15. Using ushr treats an overflowed product as unsigned, so the result stays
                    // exact while index*3+1 is below 2^32.
                    var newSize = (index * 3 + 1).ushr(1)
                    // The new size only fails to exceed index once index*3+1 passes 2^32. The size
                    // is then clamped to Int.MAX_VALUE - 2, or the call throws when even that is
                    // no larger.
                    if (newSize <= index) {
                        // check overflow
                        if (index >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize) as Array<Any?>
                } else {
                    if (!iterator.hasNext()) return result.copyOf(index) as Array<Any?>
                }
            }
        }


    return this.toArrayImpl()
}

public fun Collection<*>.collectionToTypedArray(array: Array<Any?>): Array<Any?> {
    fun <T> Collection<T>.toArrayImpl(array: Array<Any?>): Array<Any?> {
        @Suppress("NAME_SHADOWING")
        var array = array
        val size = size
        if (size == 0) {
            // Clearing slot 0 tells a caller reading up to the first null that the collection was
            // empty.
            if (array.isNotEmpty()) array[0] = null
            return array
        } else {
            val iterator = iterator()
            // Since the iterator is stateful, it should be traversed only once.
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) array[0] = null
                return array
            }
            // The caller's array is reused when it is large enough; otherwise a new array of the
            // same runtime component type is created reflectively.
            var result = when {
                size <= array.size -> array
                else -> java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext()) return result
                    var newSize = (index * 3 + 1).ushr(1)
                    if (newSize <= index) {
                        // check overflow
                        if (index >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize) as Array<Any?>
                } else {
                    if (!iterator.hasNext()) {
                        if (result === array) {
                            // Only the caller's own array is null-terminated, because it may be
                            // longer than the element count.
                            result[index] = null // null-terminate
                        } else {
                            // A grown or reflectively allocated buffer is trimmed to exactly the
                            // number of elements read.
                            result = result.copyOf(index) as Array<Any?>
                        }
                        return result
                    }
                }
            }
        }
    }

    return this.toArrayImpl(array)
}
