// Stand-in for the UMP (consent) SDK's provider of the form holder: a ReferenceHolder over its source.
package core;

import consent.Provider;
import consent.ReferenceHolder;

public final class DerivedProvider implements Provider {
    public final Provider source;

    public DerivedProvider(Provider source, int kind) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new ReferenceHolder(this.source);
    }
}
