package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Hands a finished task on to the listener a dispatcher holds.
 */
public interface ResultDispatcher {
    void dispatch(Task task);
}
