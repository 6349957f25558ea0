package app.ads3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentActivityCallbacks;
import consent.ConsentComponents;
import consent.ConsentDialogManager;
import consent.ConsentHandlers;

import listeners.ConsentLoadListener;

import controller.AdController;

public final class ConsentShowListener implements ConsentLoadListener {
    public final Activity activity;
    public final AdController owner;

    public ConsentShowListener(AdController adController, Activity activity) {
        this.owner = adController;
        this.activity = activity;
    }

    @Override
    public void onEvent(ConsentDialogManager consentForm) {
        AdController controller = this.owner;
        controller.consentForm = consentForm;
        ConsentComponents consentComponents = (ConsentComponents) controller.consentComponents;
        // The form is shown only when the stored consent_status is 2; with any other value, or no
        // stored value, nothing happens and the dismisser is never created.
        if (consentComponents.preferences.sharedPreferences.getInt("consent_status", 0) == 2) {
            Activity activity = this.activity;
            ConsentDismisser consentDismisser = new ConsentDismisser(controller, activity);
            Handler handler = ConsentHandlers.mainHandler;
            // Showing from another thread throws instead of failing later in the UI code.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            } else if (!consentForm.dismissed.compareAndSet(false, true)) {
                new zzj(3, "ConsentForm#show can only be invoked once.").toFormError();
                consentDismisser.dismiss();
            } else {
                ConsentActivityCallbacks consentActivityCallbacks = new ConsentActivityCallbacks(consentForm, activity);
                // The lifecycle callbacks registered here follow the activity while the form is on
                // screen, and the form's reference holds them.
                consentForm.application.registerActivityLifecycleCallbacks(consentActivityCallbacks);
                consentForm.activityRef.set(consentActivityCallbacks);
                consentForm.state.activity = activity;
                // A translucent, title-less theme lets the web content draw over the activity.
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.webView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // With no window the dialog cannot be sized, so the flow resumes without showing
                // the form.
                if (window == null) {
                    new zzj(3, "Activity with null windows is passed in.").toFormError();
                    consentDismisser.dismiss();
                    return;
                }
                // MATCH_PARENT on both sides plus a transparent background make the dialog cover
                // the screen with the page content only.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The dismisser is stored before the dialog shows, so the form can resume the
                // controller when it closes.
                consentForm.pendingLoad.set(consentDismisser);
                dialog.show();
                consentForm.dialog = dialog;
                // Tells the page inside the web view that the message is now on screen; this runs
                // after the dialog is shown.
                consentForm.webView.callJavascript("UMP_messagePresented", "");
            }
        }
    }
}
