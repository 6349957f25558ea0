package tasks;

/**
 * Holds a task's cancel listener with the lock it is called under (ConsentTask mode 4 calls it).
 */
public final class ListenerHolder {
    public final Object lock = new Object();
    public final Object listener;

    public ListenerHolder(CompletionListener listener) {
        this.listener = listener;
    }
}
