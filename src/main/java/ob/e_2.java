package ob;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's LambdaObserver (what Observable.subscribe(onNext, onError) builds) under its short
 * name; every call hands straight on to it.
 */
public final class e_2<T> implements Observer<T>, Disposable {
    private final LambdaObserver<T> observer;

    public e_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        this.observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public void onComplete() {
        this.observer.onComplete();
    }

    @Override
    public void dispose() {
        this.observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.observer.isDisposed();
    }
}
