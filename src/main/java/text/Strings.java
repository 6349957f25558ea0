package text;

import kotlin.text.StringsKt;

/**
 * The stdlib's String.endsWith under the name the files use (case-sensitive).
 */
public final class Strings {
    private Strings() {
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
