package results;

/**
 * Kotlin's Unit value under the name the files use.
 */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
