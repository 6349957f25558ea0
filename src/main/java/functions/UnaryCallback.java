package functions;

/**
 * Kotlin's Function1 under the name the StartApp listener uses.
 */
public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
}
