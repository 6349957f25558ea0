package viewmodel;

import definition.Definition;

public abstract class ViewModelDefinitions {
    /**
     * A view model is made anew for each owner, so its definition is never shared.
     */
    public static void markAsViewModel(Definition definition) {
        definition.kind = 2;
    }
}
