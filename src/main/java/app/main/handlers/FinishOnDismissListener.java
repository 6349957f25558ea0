/*
 * Finishes the held SplashActivity whenever the dialog it listens to is dismissed;
 * SplashAdsObserver attaches it to the redirect dialog, so closing that dialog in any way ends the
 * activity.
 */
package app.main.handlers;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.presentation.main.SplashActivity;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;

    public FinishOnDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int defRequestCode = SplashActivity.NONE;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
