package observers;

import io.reactivex.functions.Consumer;

/**
 * The splash screen's name for RxJava's ConsumerSingleObserver (ob.c_2).
 */
public final class ConsumerPair<T> extends ob.c_2<T> {
    public ConsumerPair(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
