/*
 * Keeps the state of one consent dialog: the Dialog, its ConsentWebView, and a
 * DialogLifecycleCallbacks registered on the Application, plus atomic slots shared across threads.
 * dismissDialog tears these down in order. It closes and drops the Dialog, clears the FormContext
 * target, and then takes and unregisters the lifecycle callbacks.
 */
package consent;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentDialogManager {

    public final Application application;

    public final FormContext state;

    public final ConsentStorage storage;

    public final DialogListener listener;

    public final Provider formFactory;

    public ConsentWebView webView;

    public Dialog dialog;

    public final AtomicBoolean dismissed = new AtomicBoolean();

    public final AtomicReference pendingCallback = new AtomicReference<>();

    public final AtomicReference pendingLoad = new AtomicReference<>();

    /**
     * Holds the DialogLifecycleCallbacks registered with the Application, or null when none is
     * registered.
     */
    public final AtomicReference activityRef = new AtomicReference<>();

    public ConsentDialogManager(Application application, FormContext state, ConsentStorage storage, DialogListener listener,
                         Provider formFactory) {
        this.application = application;
        this.state = state;
        this.storage = storage;
        this.listener = listener;
        this.formFactory = formFactory;
    }

    /**
     * Dismiss the consent dialog
     */
    public final void dismissDialog() {
        // The null check and the reset afterwards make a second dismissal skip dismiss().
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }


        // Cleared even when no dialog was showing.
        this.state.target = null;

        // getAndSet(null) hands the callbacks to exactly one caller, so concurrent dismissals
        // unregister them only once.
        DialogLifecycleCallbacks toStop = (DialogLifecycleCallbacks) activityRef.getAndSet(null);
        if (toStop != null) {
            toStop.manager.application.unregisterActivityLifecycleCallbacks(toStop);
        }
    }
}
