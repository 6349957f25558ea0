/*
 * Reacts to rating changes on HomeActivity's rating bar: above two stars it opens the Play Store
 * and stores rate_dialog as true.
 */
package app.main.handlers;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.presentation.main.HomeActivity;

import preferences.Prefs;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final HomeActivity activity;

    public RatingListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int zero = HomeActivity.zero;
        HomeActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The comparison is strictly greater than 2.0: a rating of 2 does nothing, while 2.5 or 3
        // acts, and whether the user made the change is not checked.
        if (f > 2.0f) {
            host.openPlayStore();
            ((Prefs) host.viewModel.getValue()).putBoolean("rate_dialog", true);
        }
    }
}
