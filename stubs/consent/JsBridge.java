// Stand-in for the UMP (consent) SDK's JavaScript bridge of the consent form: the pieces the form's script calls reach.
package consent;

import android.app.Application;
import android.os.Handler;

import core.FormLoader;

public final class JsBridge {
    public final Application a;
    public final ConsentDialogManager g;
    public final ConsentStorage h;

    public JsBridge(Application application, FormContext context, Handler handler, WorkExecutor workExecutor,
            ExecutorHolder executorHolder, FormLoader formLoader, ConsentDialogManager formManager, ConsentStorage storage) {
        this.a = application;
        this.g = formManager;
        this.h = storage;
    }
}
