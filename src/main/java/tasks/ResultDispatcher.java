package tasks;

/**
 * The type of a dispatcher (TaskListenerDispatcher) that hands a finished task on to the listener
 * it holds.
 */
public interface ResultDispatcher {
}
