/*
 * Pairs a Provider with an atomic reference, initially null, that ConsentTask reads to decide
 * whether to show the form.
 */
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference<>();
    public final Provider provider;

    public ReferenceHolder(Provider provider) {
        this.provider = provider;
    }
}
