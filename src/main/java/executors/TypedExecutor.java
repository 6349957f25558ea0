package executors;

import executor.TaskExecutor;

/**
 * play-services-tasks' main-thread executor (TaskExecutors.MAIN_THREAD): every runnable is handed
 * straight on to it. The kind is kept as given.
 */
public final class TypedExecutor implements TaskExecutor {
    public final int kind;

    public TypedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(command);
    }
}
