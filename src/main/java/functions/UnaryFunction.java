package functions;

/**
 * Kotlin's Function1 under the name the files use.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
