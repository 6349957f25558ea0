package tasks;

/**
 * play-services-tasks' OnFailureListener under the name the splash observer implements.
 */
public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
