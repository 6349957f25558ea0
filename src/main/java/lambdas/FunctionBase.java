package lambdas;

/**
 * Kotlin's Lambda base class under the name the files use.
 */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
