// Stand-in for the UMP (consent) SDK's consent-information manager, built from the parts it requests consent info with; nothing here reads them.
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

    public ConsentManager(Application application, JsMessageHandler messageHandler, Handler mainHandler,
            WorkExecutor workExecutor, ConsentStorage storage, ReferenceHolder stateHolder,
            ConsentService activityService, ConsentService formService, ExecutorHolder executorHolder) {
    }
}
