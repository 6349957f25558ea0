package app.locale;

import java.util.Locale;

/**
 * A list of locales as LocaleListCompat holds it: the platform list (or null before API 24) and
 * its first locale.
 */
public interface LocaleListInterface {
    Object getLocaleList();

    Locale get();
}
