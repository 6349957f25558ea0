package base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The view models keep their subscriptions in disposables, which ends them when the view model is
 * cleared.
 */
public abstract class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }
}
