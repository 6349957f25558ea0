// Stand-in for the UMP (consent) SDK's app resources shown in the form: the app's label and icon.
package core;

import android.app.Application;
import android.graphics.drawable.Drawable;

public final class ResourceSet {
    public final CharSequence appName;
    public final Drawable appIcon;

    public ResourceSet(Application application) {
        this.appName = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
        this.appIcon = application.getPackageManager().getApplicationIcon(application.getApplicationInfo());
    }
}
