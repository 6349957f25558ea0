/*
 * Builds a ConsentService from the Application, a ResourceSet and the ConsentStorage, pulling each
 * from its provider on every get call.
 */
package consent;

import android.app.Application;

import core.ResourceSet;

public final class ActivityFactory implements InstanceFactory {
    public final Provider contextProvider;
    public final Provider resourceFactory;
    public final Provider preferencesProvider;



    @Override
    public final ConsentService get() {
        Application appContext = (Application) contextProvider.get();
        // The cast always holds because the constructor accepts only a ResourceFactory, and
        // calling its get directly gives a typed ResourceSet.
        ResourceSet resources = ((ResourceFactory) this.resourceFactory).get();
        ConsentStorage preferences = (ConsentStorage) preferencesProvider.get();

        // A new service is built on each call and nothing is cached here.
        return new ConsentService(
                appContext,
                resources,
                preferences,
                1
        );
    }

    public ActivityFactory(Provider contextProvider, ResourceFactory resourceFactory, Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.resourceFactory = resourceFactory;
        this.preferencesProvider = preferencesProvider;
    }
}
