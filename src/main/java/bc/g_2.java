package bc;

/**
 * Kotlin's Unit value under its short name.
 */
public final class g_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private g_2() {
    }
}
