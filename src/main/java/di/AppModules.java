/*
 * Builds both definition modules once, at class initialization, and exposes them as one
 * fixed-order list: data definitions first, then view-model definitions.
 */
package di;

import kotlin.collections.CollectionsKt;

import java.util.List;

import builders.ModuleBuilder;

import container.DefinitionModule;

public abstract class AppModules {
    public static final List modules;

    static {
        DefinitionModule[] moduleArray = new DefinitionModule[]{ModuleBuilder.module(AppModuleDefinition.dataModule), ModuleBuilder.module(AppModuleDefinition.viewModelModule)};
        modules = CollectionsKt.listOf(moduleArray);
    }
}
