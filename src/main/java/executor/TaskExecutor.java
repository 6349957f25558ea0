package executor;

/**
 * An executor that runs task listeners (see tasks.TaskExecutors.EXECUTOR).
 */
public interface TaskExecutor extends java.util.concurrent.Executor {
}
