package repository;

import io.reactivex.functions.Action;

/**
 * Action that does nothing, for callers that need a Action with no effect.
 */
public final class NoOpRunnable implements Action {
    @Override
    public final void run() {
    }
}
