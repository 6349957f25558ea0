package loading;

import container.DependencyApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads the modules into the application when invoked, so that the caller can time it.
 */
public final class ModulesLoader implements Function0 {
    public final DependencyApplication application;
    public final List modules;

    public ModulesLoader(int kind, DependencyApplication application, List modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public final Object invoke() {
        this.application.loadModules(this.modules);
        return Unit.INSTANCE;
    }
}
