package support;

import java.util.concurrent.Executor;

/**
 * An executor that runs each runnable at once on the calling thread. The kind is kept as given.
 */
public final class CallbackSet implements Executor {
    public final int kind;

    public CallbackSet(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
