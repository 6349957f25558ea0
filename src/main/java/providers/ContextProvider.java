package providers;

import android.app.Application;

import kotlin.jvm.functions.Function2;

/**
 * The factory of the declared Android context (kind 0) and application (kind 1): both are the app.
 */
public final class ContextProvider implements Function2 {
    public final Application application;

    public ContextProvider(Application application, int kind) {
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return this.application;
    }
}
