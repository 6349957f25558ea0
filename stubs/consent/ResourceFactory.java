// Stand-in for the UMP (consent) SDK's factory of the app resources the form shows (name and icon).
package consent;

import android.app.Application;

import core.ResourceSet;

public final class ResourceFactory implements Provider {
    public final Provider applicationProvider;

    public ResourceFactory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ResourceSet get() {
        return new ResourceSet((Application) this.applicationProvider.get());
    }
}
