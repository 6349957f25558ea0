package oblanex.session;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory producing two named executor flavors:
 *
 * <ul>
 *   <li>{@link #background} - {@code "AssetPackBackgroundExecutor"} for the
 *       asset-pack background dispatcher.</li>
 *   <li>{@link #updateListener} - {@code "UpdateListenerExecutor"} for the
 *       update-listener notification dispatcher.</li>
 * </ul>
 *
 * {@link #newThread(Runnable)} inspects {@link #executorKind} and selects the
 * name accordingly.
 */
public final class ExecutorThreadFactory implements ThreadFactory {

    /** Background executor flavor. */
    public static final ExecutorThreadFactory background = new ExecutorThreadFactory(0);

    /** Update-listener executor flavor. */
    public static final ExecutorThreadFactory updateListener = new ExecutorThreadFactory();

    /**
     * Flavor selector. {@code 0} produces the default
     * {@code "UpdateListenerExecutor"} name; any other value selects the
     * background name.
     */
    public final int executorKind;

    /** Default flavor (used by {@link #updateListener}). */
    public ExecutorThreadFactory() {
        // Only this constructor yields kind 0, so the update-listener name comes only from the
        // no-arg form.
        this.executorKind = 0;
    }

    /** Alternate flavor (used by {@link #background}); the argument is ignored. */
    public ExecutorThreadFactory(int executorKind) {
        this.executorKind = 1;
    }

    // ------------------------------------------------------------------
    // ThreadFactory
    // ------------------------------------------------------------------

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread of a flavor gets the same fixed name, and each starts unstarted, inheriting
        // daemon status and priority from its creator.
        if (executorKind != 0) {
            return new Thread(runnable, "AssetPackBackgroundExecutor");
        }
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
