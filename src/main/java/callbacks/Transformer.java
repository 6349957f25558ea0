package callbacks;

/**
 * RxJava's Function (a map step) under the name the repository uses, whose apply is written
 * transform; apply hands straight on to it.
 */
public interface Transformer extends io.reactivex.functions.Function {
    Object transform(Object obj);

    @Override
    default Object apply(Object obj) {
        return transform(obj);
    }
}
