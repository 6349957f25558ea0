package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * material's Snackbar.make under the name the favourite action uses (duration -1 is LENGTH_SHORT).
 */
public final class Snackbars {
    private Snackbars() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
