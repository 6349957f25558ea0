package cc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The stdlib's firstOrNull under its short name.
 */
public final class m_2 {
    private m_2() {
    }

    public static Object S(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
