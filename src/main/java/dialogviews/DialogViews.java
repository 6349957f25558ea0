package dialogviews;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * material-dialogs' customView and getCustomView as the shop dialog calls them; mask is Kotlin's
 * default-argument mask.
 */
public final class DialogViews {
    private DialogViews() {
    }

    public static MaterialDialog customView(MaterialDialog dialog, int layoutRes, boolean scrollable,
            boolean noVerticalPadding, int mask) {
        return ui.DialogViews.setCustomView(dialog, layoutRes, scrollable, noVerticalPadding, mask);
    }

    public static View getCustomView(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }
}
