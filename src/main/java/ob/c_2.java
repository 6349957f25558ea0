package ob;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * RxJava's ConsumerSingleObserver (what Single.subscribe(onSuccess, onError) builds) under its
 * short name; every call hands straight on to it.
 */
public class c_2<T> implements SingleObserver<T>, Disposable {
    private final ConsumerSingleObserver<T> observer;

    public c_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override
    public final void onSuccess(T value) {
        this.observer.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public final void dispose() {
        this.observer.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.observer.isDisposed();
    }
}
