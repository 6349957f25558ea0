package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

/**
 * RxJava's CallbackCompletableObserver (what Completable.subscribe(onComplete, onError) builds)
 * under the name the files use; every call hands straight on to it.
 */
public final class Subscriber implements CompletableObserver, Disposable {
    private final CallbackCompletableObserver observer;

    public Subscriber(Action onComplete, Consumer onError) {
        this.observer = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        this.observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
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
