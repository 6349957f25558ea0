package ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * material-dialogs' customView and getCustomView as the callers write them. mask is Kotlin's
 * default-argument mask: bit 4 leaves scrollable and bit 8 noVerticalPadding at their default,
 * false; horizontalPadding and dialogWrapContent keep their default, false.
 */
public class DialogViews {
    public static MaterialDialog customView(MaterialDialog dialog, int layoutRes, boolean scrollable,
            boolean noVerticalPadding, int mask) {
        return DialogCustomViewExtKt.customView(dialog, layoutRes, null, (mask & 4) == 0 && scrollable,
                (mask & 8) == 0 && noVerticalPadding, false, false);
    }

    public static View getCustomView(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }
}
