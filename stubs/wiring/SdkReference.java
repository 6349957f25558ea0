// Stand-in for the UMP (consent) SDK's reference back to its component.
package wiring;

import consent.ConsentSdk;
import consent.Provider;

public final class SdkReference implements Provider {
    public final ConsentSdk sdk;

    public SdkReference(ConsentSdk sdk, int kind) {
        this.sdk = sdk;
    }

    @Override
    public Object get() {
        return this.sdk;
    }
}
