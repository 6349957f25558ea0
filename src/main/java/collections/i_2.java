package collections;

/**
 * Kotlin's FunctionReferenceImpl (a bound function reference) under its short name; b is the bound
 * receiver.
 */
public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public i_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.b = receiver;
    }
}
