// Stand-in for the UMP (consent) SDK's JavaScript bridge of the consent form: the pieces the form's script calls reach.
package consent;

import android.app.Application;
import android.os.Handler;

import core.FormLoader;

public final class JsBridge {
    public final Application application;
    public final ConsentDialogManager formManager;
    public final ConsentStorage storage;

    public JsBridge(Application application, FormContext context, Handler handler, WorkExecutor workExecutor,
            ExecutorHolder executorHolder, FormLoader formLoader, ConsentDialogManager formManager, ConsentStorage storage) {
        this.application = application;
        this.formManager = formManager;
        this.storage = storage;
    }
}
