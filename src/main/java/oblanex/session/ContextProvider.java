package oblanex.session;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Trivial wrapper that exposes the {@link Context} stored in
 * {@code ContextModule#context}, validated through {@code Preconditions.checkNotNullFromProvides}.
 */
public final class ContextProvider implements Provider {

    /** Owning context holder. */
    public final ContextModule owner;

    public ContextProvider(ContextModule owner) {
        this.owner = owner;
    }

    @Override
    public final Context get() {
        // Returns the same reference handed to Preconditions.checkNotNullFromProvides, so that check
        // runs on every call.
        Context context = owner.context;
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
