package compat;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The API 24 LocaleList calls the locale wrappers make.
 */
public final class LocaleCompatHelper {
    private LocaleCompatHelper() {
    }

    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static Locale toLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
