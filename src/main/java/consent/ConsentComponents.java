/*
 * Groups the consent storage, the ConsentManager and the ReferenceHolder whose non-null reference
 * lets ConsentTask show the consent form.
 */
package consent;

import manager.ConsentManager;

public final class ConsentComponents {
    public final ConsentStorage preferences;
    public final ConsentManager formManager;
    public final ReferenceHolder stateHolder;

    public ConsentComponents(ConsentStorage preferences, ConsentManager formManager, ReferenceHolder stateHolder) {
        this.preferences = preferences;
        this.formManager = formManager;
        this.stateHolder = stateHolder;
    }
}
