package rc;

import kotlin.text.StringsKt;

/**
 * The stdlib's CharSequence.contains under its short name (case-sensitive).
 */
public final class h_2 {
    private h_2() {
    }

    public static boolean R(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
