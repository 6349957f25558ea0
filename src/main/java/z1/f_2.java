package z1;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * play-services-tasks' TaskCompletionSource under the short name Play asset-delivery uses; q()
 * fails its task.
 */
public final class f_2 extends TaskCompletionSource {
    public final boolean q(Exception error) {
        return trySetException(error);
    }
}
