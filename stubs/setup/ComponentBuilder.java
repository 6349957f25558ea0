// Stand-in for the UMP (consent) SDK's component builder: holds the Application, and provides the background executor holder.
package setup;

import android.app.Application;

import consent.ExecutorHolder;
import consent.Provider;
import consent.Threading;
import exec.ExecutorSource;

public final class ComponentBuilder implements Provider {
    public Application application;
    public final ExecutorSource source;

    public ComponentBuilder(ExecutorSource source, int kind) {
        this.source = source;
    }

    public ComponentBuilder(int kind, int unused) {
        this.source = null;
    }

    @Override
    public Object get() {
        return new ExecutorHolder(this.source != null ? this.source.executor : Threading.workExecutor);
    }
}
