/*
 * Holds a controller and an activity so that dismiss can resume the controller's flow with that
 * activity once the consent form is done.
 */
package app.ads3;

import android.app.Activity;

import controller.AdController;

public final class ConsentDismisser {
    public final Activity activity;
    public final AdController owner;

    public ConsentDismisser(AdController adController, Activity activity) {
        this.owner = adController;
        this.activity = activity;
    }

    public final void dismiss() {
        AdController controller = this.owner;
        controller.continueAfterConsent(activity);
    }
}
