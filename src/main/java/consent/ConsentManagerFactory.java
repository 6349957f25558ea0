/*
 * Builds a ConsentManager on every get call from the Application, a JsMessageHandler, the main
 * Handler and WorkExecutor from Threading, the ConsentStorage, a ReferenceHolder, two
 * ConsentService instances and an ExecutorHolder. Both services come from calling
 * ActivityFactory.get and ServiceFactory.get directly, so each manager receives freshly built
 * services rather than ones cached by a provider. Threading's static fields must already be set,
 * because checkNotNullFromProvides throws on null.
 */
package consent;

import android.app.Application;
import android.os.Handler;

import dagger.internal.Preconditions;

import manager.ConsentManager;

public final class ConsentManagerFactory implements InstanceFactory {
    public final Provider contextProvider;
    public final Provider messageHandlerProvider;
    public final Provider executorProvider;
    public final Provider timerProvider;

    public final Provider activityFactory;
    public final Provider serviceFactory;

    public final Provider executorHolderProvider;

    /**
     * The two factory parameters are typed concretely, which makes the casts in get always
     * succeed.
     */
    public ConsentManagerFactory(Provider contextProvider, Provider messageHandlerProvider, Provider executorProvider, Provider timerProvider, ActivityFactory activityFactory, ServiceFactory serviceFactory, Provider executorHolderProvider) {
        this.contextProvider = contextProvider;
        this.messageHandlerProvider = messageHandlerProvider;
        this.executorProvider = executorProvider;
        this.timerProvider = timerProvider;
        this.activityFactory = activityFactory;
        this.serviceFactory = serviceFactory;
        this.executorHolderProvider = executorHolderProvider;
    }

    @Override
    public final ConsentManager get() {
        Application appContext = (Application) contextProvider.get();
        JsMessageHandler jsHandler = (JsMessageHandler) messageHandlerProvider.get();
        Handler mainHandler = Threading.mainHandler;
        Preconditions.checkNotNullFromProvides(mainHandler);

        WorkExecutor workExecutor = Threading.workExecutor;
        Preconditions.checkNotNullFromProvides(workExecutor);

        // The cast shows that executorProvider yields the ConsentStorage; ConsentSdk wires it to
        // its infoFactory.
        ConsentStorage preferences = (ConsentStorage) this.executorProvider.get();
        // timerProvider supplies the ReferenceHolder that later signals whether a form is held.
        ReferenceHolder stateHolder = (ReferenceHolder) timerProvider.get();

        ConsentService activityTask = ((ActivityFactory) this.activityFactory).get();

        ConsentService someTask = ((ServiceFactory) this.serviceFactory).get();
        ExecutorHolder workExecutorHolder = (ExecutorHolder) executorHolderProvider.get();

        // Argument order must match the ConsentManager constructor, with the ActivityFactory
        // service placed before the ServiceFactory one.
        return new ConsentManager(appContext, jsHandler, mainHandler,
                workExecutor, preferences,
                stateHolder, activityTask, someTask, workExecutorHolder);
    }

}
