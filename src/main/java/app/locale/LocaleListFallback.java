/*
 * Wraps a copied array of locales. Equality, hash and text all come from the array's contents in
 * order.
 */
package app.locale;

import java.util.Arrays;
import java.util.Locale;

/**
 * A locale list kept as an array, for devices below API 24 that have no android.os.LocaleList.
 */
public final class LocaleListFallback implements LocaleListInterface {
    private final Locale[] locales;

    public LocaleListFallback(Locale[] locales) {
        // Copying means later writes to the caller's array change neither this list nor its hash.
        this.locales = locales.clone();
    }

    @Override
    public Object getLocaleList() {
        // No platform list exists on these API levels, so null is returned.
        return null;
    }

    @Override
    public Locale get() {
        // An empty list has no first locale and gives null.
        return this.locales.length > 0 ? this.locales[0] : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListFallback && Arrays.equals(this.locales, ((LocaleListFallback) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(this.locales);
    }
}
