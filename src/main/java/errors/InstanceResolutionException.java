package errors;

/**
 * A lookup the container cannot answer. kind 1: no definition for the type; kind 2: the Android
 * context or application was not declared.
 */
public final class InstanceResolutionException extends RuntimeException {

    public InstanceResolutionException(String message, int kind) {
        super(message);
    }
}
