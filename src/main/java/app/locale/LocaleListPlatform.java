/*
 * Implements LocaleListInterface over an android.os.LocaleList, passing list access, equality,
 * hashing and text straight through to it.
 */
package app.locale;

import compat.LocaleCompatHelper;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListPlatform implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListPlatform(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object getLocaleList() {
        return localeList;
    }

    @Override
    public Locale get() {
        Locale locale = LocaleCompatHelper.toLocale(localeList);
        return locale;
    }

    @Override
    public boolean equals(Object other) {
        // Casts other to LocaleListInterface and compares the two underlying lists. An argument of
        // another type throws ClassCastException, and null throws NullPointerException.
        Object otherObj = ((LocaleListInterface) other).getLocaleList();
        return localeList.equals(otherObj);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

}
