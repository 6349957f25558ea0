package collections;

/**
 * Kotlin's Lambda base class under the name the files use.
 */
public abstract class j_2 extends kotlin.jvm.internal.Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
