/*
 * Attaches one stored Play Services listener to a Task, with the callback run on the given
 * executor. The constructor overload picks kind 0 for a completion callback, 1 for a failure
 * listener and 2 for a success listener, and dispatch routes by that kind.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;


import java.util.concurrent.Executor;


public final class TaskListenerDispatcher
implements ResultDispatcher {
    public final Executor executor;
    /**
     * Guards only the null check of listener before it is attached.
     */
    public final Object lock = new Object();
    public final int kind;
    public final Object listener;

    public TaskListenerDispatcher(Executor executor, ResultCallback resultCallback) {
        this.kind = 0;
        this.executor = executor;
        this.listener = resultCallback;
    }
    public TaskListenerDispatcher(Executor executor, OnFailureListener failureCallback) {
        this.kind = 1;
        this.executor = executor;
        this.listener = failureCallback;
    }
    public TaskListenerDispatcher(Executor executor, OnSuccessListener successCallback) {
        this.kind = 2;
        this.executor = executor;
        this.listener = successCallback;
    }

    public final void dispatch(Task task) {
        // Any kind other than 0 or 1 also takes the success path.
        switch (this.kind) {
            // Kind 2 posts only when the task succeeded.
            default: {
                // isSuccessful is false while a task is still running, so this path attaches only
                // to tasks that had already succeeded when dispatch was called.
                if (task.isSuccessful()) {
                    Object object = this.lock;
                    synchronized (object) {
                        if ((OnSuccessListener) this.listener == null) {
                            return;
                        }
                    }
                    task.addOnSuccessListener(this.executor, (OnSuccessListener) this.listener);
                }
                return;
            }
            case 1: {
                this.notifyFailureListener(task);
                return;
            }
            // Kind 0 falls through to notifyCompleteListener, which posts for every task
            // whatever the outcome.
            case 0: 
        }
        this.notifyCompleteListener(task);
    }

    private final void notifyCompleteListener(Task task) {
        Object object = this.lock;
        synchronized (object) {
            if ((ResultCallback)this.listener == null) {
                return;
            }
        }
        // Play Services calls the callback on the executor once the task finishes, or right away
        // if it already has.
        task.addOnCompleteListener(this.executor, (OnCompleteListener) this.listener);
    }

    private final void notifyFailureListener(Task task) {
        // The opposite condition to kind 2: nothing is posted when the task succeeded.
        if (task.isSuccessful()) return;
        Object object = this.lock;
        synchronized (object) {
            if ((OnFailureListener)this.listener == null) {
                return;
            }
        }
        // An unfinished task is also not successful, so its failure listener is attached even
        // though the task may still succeed, in which case the listener never fires.
        task.addOnFailureListener(this.executor, (OnFailureListener) this.listener);
    }
}
