/*
 * Creates a new FormLoader on each get from the Application, the ConsentStorage and Threading's
 * static WorkExecutor. The executor must already be set, because the Preconditions check throws on
 * null. ServiceFactory and BridgeFactory both call this get directly.
 */
package consent;

import android.app.Application;

import core.FormLoader;

import dagger.internal.Preconditions;

public final class DialogFactory implements InstanceFactory {
    public final Provider contextProvider;
    public final Provider preferencesProvider;

    public DialogFactory(Provider contextProvider, Provider preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }



    @Override
    public final FormLoader get() {
        Application appContext = (Application) contextProvider.get();
        ConsentStorage preferences = (ConsentStorage) preferencesProvider.get();
        WorkExecutor executorService = Threading.workExecutor;
        Preconditions.checkNotNullFromProvides(executorService);

        return new FormLoader(appContext, preferences, executorService, 28, 0);
    }
}
