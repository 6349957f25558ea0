package support;

import java.util.concurrent.Executor;

/**
 * An executor that runs each runnable at once on the calling thread.
 */
public final class CallbackSet implements Executor {

    public CallbackSet(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
