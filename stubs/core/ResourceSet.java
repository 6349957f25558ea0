// Stand-in for the UMP (consent) SDK's app resources shown in the form (the app's label and icon); nothing here reads them.
package core;

import android.app.Application;

public final class ResourceSet {

    public ResourceSet(Application application) {
    }
}
