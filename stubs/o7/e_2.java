// Stand-in for Play asset-delivery's remote task: run() does the remote call in a() and fails the task source when it throws.
package o7;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class e_2 implements Runnable {
    public final TaskCompletionSource completionSource;

    public e_2(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void a();

    @Override
    public final void run() {
        try {
            a();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.trySetException(e);
            }
        }
    }
}
