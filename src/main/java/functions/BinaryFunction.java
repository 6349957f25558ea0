package functions;

/**
 * Kotlin's Function2 under the name the files use.
 */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
