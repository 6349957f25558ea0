package random;

/**
 * Kotlin's Random under the name the grid uses; every value comes from Random.Default.
 */
public final class RandomGenerator extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }

    @Override
    public int nextInt(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
