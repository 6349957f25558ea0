/*
 * Wires a consent form manager by hand as if its form were on screen: a showing dialog, a target
 * activity, and lifecycle callbacks registered with the application and held in activityRef. The
 * test then calls dismissDialog and checks that each of these is let go. Last, it checks that
 * destroying the activity no longer closes a dialog.
 */
package consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Dismissing the consent form closes its dialog and lets go of the activity it was shown over. */
@RunWith(RobolectricTestRunner.class)
public class ConsentDialogManagerTest {
    @Test
    public void dismissClosesTheDialogAndStopsWatchingTheActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FormContext context = new FormContext(app);
        ConsentDialogManager form = new ConsentDialogManager(app, context, new ConsentStorage(app), null, null);
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Fields are set directly to stand for a form already shown over the activity.
        form.dialog = dialog;
        context.target = activity;
        ConsentActivityCallbacks callbacks = new ConsentActivityCallbacks(form, activity);
        app.registerActivityLifecycleCallbacks(callbacks);
        // Storing the callbacks lets the check after dismissal see that activityRef is cleared.
        form.activityRef.set(callbacks);

        form.dismissDialog();
        assertFalse(dialog.isShowing());
        assertNull(form.dialog);
        assertNull(context.target);
        assertNull(form.activityRef.get());

        // A dialog shown after dismissal must still be showing once the activity is destroyed,
        // which shows the old callbacks no longer act on the form.
        Dialog later = new Dialog(activity);
        later.show();
        form.dialog = later;
        controller.destroy();
        assertTrue(later.isShowing());
    }
}
