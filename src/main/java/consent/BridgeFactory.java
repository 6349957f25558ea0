/*
 * Assembles a JsBridge on each get call from six providers plus the main-thread Handler and
 * WorkExecutor held statically in Threading. Go by the casts rather than the field names:
 * dialogFactory yields a FormLoader, storageProvider a ConsentDialogManager and formProvider the
 * ConsentStorage. Both static values pass through Preconditions.checkNotNullFromProvides, which
 * throws on null, so Threading must be set up before the first get.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import core.FormLoader;

import dagger.internal.Preconditions;

public final class BridgeFactory implements InstanceFactory {
    public final Provider contextProvider;
    public final Provider providerB;
    public final Provider executorProvider;
    public final Provider dialogFactory;
    public final Provider storageProvider;
    public final Provider formProvider;

    @Override
    public final JsBridge get() {
        Application application = (Application) contextProvider.get();
        FormContext formContext = (FormContext) providerB.get();
        Handler handler = Threading.mainHandler;
        // Throws here rather than handing a null Handler to the bridge.
        Preconditions.checkNotNullFromProvides(handler);

        WorkExecutor workExecutor = Threading.workExecutor;
        Preconditions.checkNotNullFromProvides(workExecutor);

        ExecutorHolder executorHolder = (ExecutorHolder) this.executorProvider.get();
        // The cast holds because the constructor only accepts a DialogFactory, so every bridge
        // gets a freshly built FormLoader.
        FormLoader formLoader = ((DialogFactory) dialogFactory).get();
        ConsentDialogManager consentDialogManager = (ConsentDialogManager) storageProvider.get();
        ConsentStorage storage = (ConsentStorage) formProvider.get();

        // Argument order must match the JsBridge constructor, since several parameters are plain
        // objects pulled from untyped providers.
        return new JsBridge(
                application,
                formContext,
                handler,
                workExecutor,
                executorHolder,
                formLoader,
                consentDialogManager,
                storage
        );
    }

    public BridgeFactory(Provider contextProvider, Provider providerB, Provider executorProvider, DialogFactory dialogFactory, Provider storageProvider, Provider formProvider) {
        this.contextProvider = contextProvider;
        this.providerB = providerB;
        this.executorProvider = executorProvider;
        this.dialogFactory = dialogFactory;
        this.storageProvider = storageProvider;
        this.formProvider = formProvider;
    }
}
