package color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Resolves a theme colour attribute for a view through Material's MaterialColors.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int resolve(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
