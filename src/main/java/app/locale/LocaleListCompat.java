/*
 * Holds a LocaleListInterface and forwards equality, hashing and text to it, so two wrappers are
 * equal when their implementations are equal.
 */
package app.locale;

import compat.LocaleCompatHelper;

import android.os.Build;

import java.util.Locale;

public final class LocaleListCompat {

    public static final int DEFAULT_INDEX = 0;

    public final LocaleListInterface impl;

    // Builds an empty locale list once when the class is loaded; the result is not kept.
    static {
        Locale[] locales = new Locale[0];
        // On API 24 (N) and above, the platform conversion is used; earlier releases use
        // LocaleListFallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleCompatHelper.toLocaleList(locales);
        } else {
            new LocaleListFallback(locales);
        }
    }

    public LocaleListCompat(LocaleListInterface locales) {
        this.impl = locales;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so a null argument returns false.
        if (!(other instanceof LocaleListCompat)) {
            return false;
        }
        LocaleListCompat otherLocales = (LocaleListCompat) other;
        return impl.equals(otherLocales.impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
