/*
 * Builds a ConsentService on each get from an ExecutorHolder, a fresh FormLoader taken directly
 * from DialogFactory, and the ConsentStorage. ConsentManagerFactory calls this get for its second
 * service.
 */
package consent;

import core.FormLoader;

public final class ServiceFactory implements InstanceFactory {
    public final Provider configProvider;
    public final Provider dialogFactory;
    public final Provider storageProvider;

    public ServiceFactory(Provider configProvider, DialogFactory dialogFactory, Provider storageProvider) {
        this.configProvider = configProvider;
        this.dialogFactory = dialogFactory;
        this.storageProvider = storageProvider;
    }

    @Override
    public final ConsentService get() {
        ExecutorHolder config = (ExecutorHolder) configProvider.get();
        FormLoader formLoader = ((DialogFactory) dialogFactory).get();
        ConsentStorage storage = (ConsentStorage) storageProvider.get();

        return new ConsentService(config, formLoader, storage, 2);
    }
}
