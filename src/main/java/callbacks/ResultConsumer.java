package callbacks;

/**
 * RxJava's Consumer under the name the repository uses, whose accept is written consumeResult;
 * accept hands straight on to it.
 */
public interface ResultConsumer extends io.reactivex.functions.Consumer {
    void consumeResult(Object obj);

    @Override
    default void accept(Object obj) {
        consumeResult(obj);
    }
}
