package scheduler;

import io.reactivex.Scheduler;

/**
 * The schedulers the view models hand their work to: io for the work, ui for the results.
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
