// Stand-in for the UMP (consent) SDK's form context: wraps the Application and keeps the activity the form is shown over (target while it is attached).
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

public final class FormContext extends MutableContextWrapper {
    public Activity activity;
    public Object target;

    public FormContext(Context base) {
        super(base);
    }
}
