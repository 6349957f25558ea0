package functions;

/**
 * Kotlin's Function0 under the name the StartApp listener uses.
 */
public interface Action extends kotlin.jvm.functions.Function0 {
}
