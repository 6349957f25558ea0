// Stand-in for the UMP (consent) SDK's source of its background executor.
package exec;

import consent.WorkExecutor;

public final class ExecutorSource {
    public final WorkExecutor executor;

    public ExecutorSource(WorkExecutor executor) {
        this.executor = executor;
    }
}
