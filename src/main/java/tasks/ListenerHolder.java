package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Holds a task's cancel listener with the lock it is called under (ConsentTask mode 4 calls it).
 */
public final class ListenerHolder {
    public final Object lock = new Object();
    public final Object listener;

    public ListenerHolder(OnCanceledListener listener) {
        this.listener = listener;
    }
}
