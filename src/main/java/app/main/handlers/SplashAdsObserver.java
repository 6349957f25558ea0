/*
 * Reacts to the splash screen's ads configuration for the held SplashActivity. A success that
 * demands a redirect shows a dialog offering to install another package, and dismissing it
 * finishes the activity. Any other success or a failure starts ads and posts an AdsLoadEvent
 * saying whether loading worked. As a task failure listener, it instead sends the activity on to
 * its update check.
 */
package app.main.handlers;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import event.AdsLoadEvent;
import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.tasks.OnFailureListener;
import ui.DialogViews;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.data.remote.response.AdsJsonResponse;
import id.quadanix.btswallpaper.presentation.main.SplashActivity;

public final class SplashAdsObserver implements Observer, OnFailureListener {
    public final SplashActivity activity;

    public SplashAdsObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        state.Resource adsResult = (state.Resource) o;
        int defRequestCode = SplashActivity.NONE;
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Loading is ignored, so nothing happens until a Success or Failure arrives; other
        // Resource types are ignored as well.
        if (adsResult instanceof state.Loading) return;
        if (adsResult instanceof state.Success) {
            if (((AdsJsonResponse) ((state.Success) adsResult).data).getForceRedirect()) {
                String packageName = ((AdsJsonResponse) ((state.Success) adsResult).data).getPackageNameRedirect();
                MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                DialogViews.customView(dialog, R.layout.dialog_redirect, true, false, 54);
                AppCompatTextView installButton = (AppCompatTextView) DialogViews.getCustomView(dialog).findViewById(R.id.btnInstall);
                // The install button gets the redirect package name through ClickHandler kind 0.
                installButton.setOnClickListener(new ClickHandler(0, activity, packageName));
                // Dismissal by any means, including after the install button, finishes the splash
                // activity, so the app goes no further.
                dialog.setOnDismissListener(new FinishOnDismissListener(activity));
                dialog.show();
            } else {
                activity.initAds();
                // Ads are initialised before the event is posted, true here and false on failure,
                // so subscribers learn the outcome.
                EventBus.getDefault().post(new AdsLoadEvent(true));
            }
        } else if (adsResult instanceof state.Failure) {
            activity.initAds();
            EventBus.getDefault().post(new AdsLoadEvent(false));
        }
    }

    @Override
    public final void onFailure(Exception e2) {
        int defRequestCode = SplashActivity.NONE;
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A failed task still leads on to the update check rather than stopping the splash flow.
        activity.checkForUpdate();
    }
}
