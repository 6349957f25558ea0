// Stand-in for the UMP (consent) SDK's form lifecycle watcher: when the activity the form is shown over is destroyed, the form is dismissed.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class DialogLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentDialogManager manager;
    public final Activity activity;

    public DialogLifecycleCallbacks(ConsentDialogManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == this.activity) {
            this.manager.dismissDialog();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
