package container;

import definition.Definition;

import injection.Injector;

import java.util.List;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

/**
 * Starts the container: start() runs the app's declaration (worker.AppLambda kind 3) on a new
 * application and makes its container the one that Injector resolves from.
 */
public final class DependencyApplication {
    public static AppLogger logger = new AppLogger(1);
    public final DependencyContainer container = new DependencyContainer();

    public static DependencyApplication start(Function1 declaration) {
        DependencyApplication application = new DependencyApplication();
        declaration.invoke(application);
        Injector.container = application.container;
        return application;
    }

    /**
     * A later definition of the same type replaces an earlier one.
     */
    public final void loadModules(List modules) {
        for (Object module : modules) {
            for (Object definition : ((DefinitionModule) module).definitions) {
                this.container.instanceRegistry.definitions.put(((Definition) definition).primaryType, (Definition) definition);
            }
        }
    }
}
