/*
 * Holds the definitions that modules load, keyed by type, and builds the one root scope over them.
 */
package container;

import definition.Definition;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

import scope.DependencyScope;

/**
 * The app's objects: the loaded definitions by type, and the root scope that resolves them.
 */
public final class DependencyContainer {
    public final InstanceRegistry instanceRegistry = new InstanceRegistry();
    /**
     * Field initializers run in order, so the registry already exists when the scope is given this
     * container.
     */
    public final DependencyScope scope = new DependencyScope(this);
    /**
     * This must come after scope is assigned, or rootScope would be null.
     */
    public final Scopes scopes = new Scopes(this.scope);

    public static final class InstanceRegistry {
        /**
         * loadModules puts each definition under its primary type. Concurrent access is handled by
         * the map itself.
         */
        public final ConcurrentHashMap<KClass, Definition> definitions = new ConcurrentHashMap<>();
    }

    public static final class Scopes {
        public final DependencyScope rootScope;

        Scopes(DependencyScope rootScope) {
            this.rootScope = rootScope;
        }
    }
}
