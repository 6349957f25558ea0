// Stand-in for the UMP (consent) SDK's form loader: what it loads the consent form with.
package core;

import android.app.Application;

import consent.ConsentStorage;
import consent.WorkExecutor;

public final class FormLoader {
    public final Application application;
    public final ConsentStorage storage;
    public final WorkExecutor executor;
    public final int kind;

    public FormLoader(Application application, ConsentStorage storage, WorkExecutor executor, int kind, int unused) {
        this.application = application;
        this.storage = storage;
        this.executor = executor;
        this.kind = kind;
    }
}
