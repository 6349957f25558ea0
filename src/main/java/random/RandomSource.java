package random;

/**
 * Kotlin's Random.Default (DEFAULT) and the platform generator behind it (IMPL), both handing on
 * to Random.Default.
 */
public final class RandomSource {
    public static final RandomGenerator DEFAULT = new RandomGenerator();
    public static final RandomGenerator IMPL = DEFAULT;

    private RandomSource() {
    }
}
