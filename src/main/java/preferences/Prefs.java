package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Keys in use: first_install, rate_dialog, set_wallpaper_parallax
 * and page_clicked_counted.
 */
public final class Prefs {
    public final SharedPreferences sharedPreferences;

    public Prefs(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final void putBoolean(String key, boolean value) {
        this.sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The interstitial gate counts page clicks under page_clicked_counted.
     */
    public final void savePageClickedCount(int count) {
        this.sharedPreferences.edit().putInt("page_clicked_counted", count).apply();
    }
}
