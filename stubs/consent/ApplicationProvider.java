// Stand-in for the UMP (consent) SDK's provider of the Application it was built with.
package consent;

import android.app.Application;

public final class ApplicationProvider implements Provider {
    public final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return this.application;
    }
}
