package tasks;

import com.google.android.gms.internal.ads.yi0;

/**
 * Receives a task once it completes, whatever the outcome; TaskListenerDispatcher runs it for kind
 * 0.
 */
public interface ResultCallback {
    void onResult(yi0 task);
}
