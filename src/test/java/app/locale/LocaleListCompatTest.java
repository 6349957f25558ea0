package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Locale wrappers are equal exactly when the lists they wrap are. */
@RunWith(RobolectricTestRunner.class)
public class LocaleListCompatTest {
    private static LocaleListCompat wrap(Locale... locales) {
        return new LocaleListCompat(new LocaleListPlatform(new LocaleList(locales)));
    }

    @Test
    public void wrappersCompareByTheirLists() {
        assertEquals(wrap(Locale.US, Locale.FRANCE), wrap(Locale.US, Locale.FRANCE));
        assertEquals(wrap(Locale.US).hashCode(), wrap(Locale.US).hashCode());
        assertNotEquals(wrap(Locale.US, Locale.FRANCE), wrap(Locale.FRANCE, Locale.US));
        assertEquals(Locale.US, new LocaleListPlatform(new LocaleList(Locale.US, Locale.FRANCE)).get());
    }
}
