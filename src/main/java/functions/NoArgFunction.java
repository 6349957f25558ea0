package functions;

/**
 * Kotlin's Function0 under the name the files use.
 */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
