package repository;

import callbacks.RunAction;

/**
 * Action that does nothing, for callers that need a RunAction with no effect.
 */
public final class NoOpRunnable implements RunAction {
    @Override
    public final void run() {
    }
}
