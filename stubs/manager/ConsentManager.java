// Stand-in for the UMP (consent) SDK's consent-information manager: the parts it requests consent info with.
package manager;

import android.app.Application;
import android.os.Handler;

import consent.ConsentService;
import consent.ConsentStorage;
import consent.ExecutorHolder;
import consent.JsMessageHandler;
import consent.ReferenceHolder;
import consent.WorkExecutor;

public final class ConsentManager {
    public final Application application;
    public final JsMessageHandler messageHandler;
    public final Handler mainHandler;
    public final WorkExecutor workExecutor;
    public final ConsentStorage storage;
    public final ReferenceHolder stateHolder;
    public final ConsentService activityService;
    public final ConsentService formService;
    public final ExecutorHolder executorHolder;

    public ConsentManager(Application application, JsMessageHandler messageHandler, Handler mainHandler,
            WorkExecutor workExecutor, ConsentStorage storage, ReferenceHolder stateHolder,
            ConsentService activityService, ConsentService formService, ExecutorHolder executorHolder) {
        this.application = application;
        this.messageHandler = messageHandler;
        this.mainHandler = mainHandler;
        this.workExecutor = workExecutor;
        this.storage = storage;
        this.stateHolder = stateHolder;
        this.activityService = activityService;
        this.formService = formService;
        this.executorHolder = executorHolder;
    }
}
