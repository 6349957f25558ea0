package compat;

import java.util.WeakHashMap;

/**
 * The views the button helper's padding update touches; nothing is stored in it.
 */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
