/*
 * Click action for a MaterialDialog shown over HomeActivity: invoke casts its argument and hands
 * it to handle, which dismisses the dialog stored at construction and then finishes the activity.
 * Kind 2, fixed by the two-argument constructor, first also stores rate_dialog as true in the
 * activity's Prefs.
 */
package app.main.handlers;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.presentation.main.HomeActivity;

import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import preferences.Prefs;

public final class DialogDismissAction extends Lambda implements Function1 {
    public final HomeActivity activity;
    public final MaterialDialog dialog;
    public final int kind;

    /**
     * Any kind other than 0 or 1 passed here behaves like kind 2 and writes the rate_dialog flag.
     */
    public DialogDismissAction(MaterialDialog disclaimerDialog, HomeActivity homeActivity, int i) {
        super(1);
        this.kind = i;
        this.dialog = disclaimerDialog;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast fails if the argument is not a MaterialDialog.
                handle((MaterialDialog) obj);
                break;
            case 1:
                handle((MaterialDialog) obj);
                break;
            default:
                handle((MaterialDialog) obj);
                break;
        }
        // Returns Unit for every kind, since a Function1 must yield a value.
        return unit;
    }

    /**
     * The argument is only null-checked; the dialog dismissed is always the stored one, not the
     * argument.
     */
    public final void handle(MaterialDialog it) {
        MaterialDialog disclaimerDialog = this.dialog;
        HomeActivity host = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                disclaimerDialog.dismiss();
                host.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                disclaimerDialog.dismiss();
                host.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // Only this branch touches Prefs, which it reads through the value of
                // host.viewModel.
                int zero = HomeActivity.zero;
                ((Prefs) host.viewModel.getValue()).putBoolean("rate_dialog", true);
                disclaimerDialog.dismiss();
                host.finish();
                break;
        }
    }

    public DialogDismissAction(HomeActivity homeActivity, MaterialDialog disclaimerDialog) {
        super(1);
        this.kind = 2;
        this.activity = homeActivity;
        this.dialog = disclaimerDialog;
    }
}
