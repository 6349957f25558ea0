package executors;

import executor.TaskExecutor;

/**
 * play-services-tasks' main-thread executor (TaskExecutors.MAIN_THREAD): every runnable is handed
 * straight on to it.
 */
public final class TypedExecutor implements TaskExecutor {

    public TypedExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(command);
    }
}
