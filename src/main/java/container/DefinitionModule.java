package container;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of definitions, filled by a module declaration (di.AppModuleDefinition).
 */
public final class DefinitionModule {
    public boolean createdAtStart;
    public boolean override;
    public final List definitions = new ArrayList();
}
