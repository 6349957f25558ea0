/*
 * Wraps a WorkExecutor so it can be passed around as a plain Executor.
 */
package consent;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(WorkExecutor executor) {
        this.executor = executor;
    }
}
