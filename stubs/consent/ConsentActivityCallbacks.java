// Stand-in for the UMP (consent) SDK's form lifecycle watcher under the name the app's consent step builds (DialogLifecycleCallbacks).
package consent;

import android.app.Activity;

public final class ConsentActivityCallbacks extends DialogLifecycleCallbacks {
    public ConsentActivityCallbacks(ConsentDialogManager manager, Activity activity) {
        super(manager, activity);
    }
}
