// Stand-in for the UMP (consent) SDK's provider of the consent store for the Application its source gives; value keeps what it made.
package core;

import android.app.Application;

import consent.ConsentStorage;
import consent.Provider;

public final class ValueProvider implements Provider {
    public final Provider source;
    public Object value;

    public ValueProvider(Provider source, int kind) {
        this.source = source;
    }

    @Override
    public Object get() {
        if (this.value == null) {
            this.value = new ConsentStorage((Application) this.source.get());
        }
        return this.value;
    }
}
