/*
 * Play Services completion listener, called with the finished Task whatever its outcome.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface ResultCallback extends OnCompleteListener {
    void onComplete(Task task);
}
