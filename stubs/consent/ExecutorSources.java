// Stand-in for the UMP (consent) SDK's default source of the background executor.
package consent;

import exec.ExecutorSource;

public final class ExecutorSources {
    public static final ExecutorSource DEFAULT = new ExecutorSource(Threading.workExecutor);
}
