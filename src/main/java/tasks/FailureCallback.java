package tasks;

/**
 * The dispatcher's name for the failure listener (FailureListener, play-services-tasks'
 * OnFailureListener).
 */
public interface FailureCallback extends FailureListener {
}
