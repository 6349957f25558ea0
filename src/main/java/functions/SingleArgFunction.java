package functions;

/**
 * Kotlin's Function1 under the name the dialog callbacks use.
 */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
