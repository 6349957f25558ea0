package tasks;

/**
 * play-services-tasks' OnCanceledListener, whose onCanceled the files write as onComplete.
 */
public interface CompletionListener extends com.google.android.gms.tasks.OnCanceledListener {
    void onComplete();

    @Override
    default void onCanceled() {
        onComplete();
    }
}
