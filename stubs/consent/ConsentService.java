// Stand-in for the UMP (consent) SDK's services built by its factories: kind 0 gives the consent information (ConsentComponents); kinds 1 and 2 keep the
// parts they were built from.
package consent;

import android.app.Application;

import core.FormLoader;
import core.ResourceSet;

public final class ConsentService implements Provider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ConsentService(ExecutorHolder executorHolder, FormLoader formLoader, ConsentStorage storage, int kind) {
        this(executorHolder, (Object) formLoader, storage, kind);
    }

    public ConsentService(Application application, ResourceSet resources, ConsentStorage storage, int kind) {
        this((Object) application, resources, storage, kind);
    }

    public ConsentService(Provider storageProvider, ConsentManagerFactory managerFactory, Provider stateProvider, int kind) {
        this((Object) storageProvider, managerFactory, stateProvider, kind);
    }

    private ConsentService(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 0) {
            return new ConsentComponents((ConsentStorage) ((Provider) this.first).get(),
                    ((ConsentManagerFactory) this.second).get(), (ReferenceHolder) ((Provider) this.third).get());
        }
        return this;
    }
}
