package tasks;

/**
 * play-services-tasks' OnSuccessListener, whose onSuccess the files write as consume; onSuccess
 * hands straight on to it.
 */
public interface SuccessCallback extends com.google.android.gms.tasks.OnSuccessListener {
    void consume(Object result);

    @Override
    default void onSuccess(Object result) {
        consume(result);
    }
}
