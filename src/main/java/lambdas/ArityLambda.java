package lambdas;

/**
 * Kotlin's Lambda base class under the name the files use.
 */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
