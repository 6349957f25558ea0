package scope;

import container.DependencyContainer;

import definition.Definition;

import errors.InstanceResolutionException;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import params.DefinitionParameters;

/**
 * Resolves a type: first the definitions declared on the scope (the Android context and
 * application), then the container's. Shared instances live here, so each container has its own.
 */
public final class DependencyScope {
    public final DependencyContainer container;
    public final HashSet<Definition> entries = new HashSet<>();
    public final HashMap<Definition, Object> instances = new HashMap<>();

    public DependencyScope(DependencyContainer container) {
        this.container = container;
    }

    public final void declare(Definition definition) {
        this.entries.add(definition);
    }

    public final synchronized Object get(Object qualifier, KClass type) {
        Definition definition = null;
        for (Definition entry : this.entries) {
            if (entry.primaryType.equals(type)) {
                definition = entry;
            }
        }
        if (definition == null) {
            definition = this.container.instanceRegistry.definitions.get(type);
        }
        if (definition == null) {
            throw new InstanceResolutionException("No definition found for class:'" + JvmClassMappingKt.getJavaClass(type).getName() + "'. Check your definitions!", 1);
        }
        if (definition.kind != 1) {
            return definition.factory.invoke(this, new DefinitionParameters());
        }
        Object instance = this.instances.get(definition);
        if (instance == null) {
            instance = definition.factory.invoke(this, new DefinitionParameters());
            this.instances.put(definition, instance);
        }
        return instance;
    }
}
