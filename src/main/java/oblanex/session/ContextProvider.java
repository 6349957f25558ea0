package oblanex.session;

import android.content.Context;

/**
 * Trivial wrapper that exposes the {@link Context} stored in
 * {@code j7.c_2#a}, validated through {@code g8.b1_2.C}.
 */
public final class ContextProvider implements o7.t_2 {

    /** Owning context holder. */
    public final j7.c_2 owner;

    public ContextProvider(j7.c_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Context a() {
        // Returns the same reference handed to g8.b1_2.C, so that check runs on every call.
        Context context = owner.a;
        g8.b1_2.C(context);
        return context;
    }
}
