package kb;

/**
 * RxJava's Consumer under its short name, whose accept the handlers implement as f; accept hands
 * straight on to f.
 */
public interface b_2 extends io.reactivex.functions.Consumer {
    void f(Object obj);

    @Override
    default void accept(Object obj) {
        f(obj);
    }
}
