package builders;

import container.DefinitionModule;

import kotlin.jvm.functions.Function1;

public abstract class ModuleBuilder {
    /**
     * A new module filled by the declaration.
     */
    public static DefinitionModule module(Function1 declaration) {
        DefinitionModule module = new DefinitionModule();
        declaration.invoke(module);
        return module;
    }
}
