// Stand-in for the UMP (consent) SDK's background executor: runs each task on one worker thread, in order.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkExecutor implements Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        this.worker.execute(command);
    }
}
