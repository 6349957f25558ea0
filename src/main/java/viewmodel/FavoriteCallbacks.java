package viewmodel;

import app.ads.PhotoViewModel;

import io.reactivex.functions.Consumer;

import state.Failure;
import state.Success;

/**
 * The favourite check's consumers: kind 0 publishes the found favourites (empty when the photo is
 * not one) as Success, kind 1 the error as Failure, both to the view model's favorite.
 */
public final class FavoriteCallbacks implements Consumer {
    public final PhotoViewModel viewModel;
    public final int kind;

    public FavoriteCallbacks(PhotoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                viewModel.favorite.postValue(new Success(obj));
                return;
            default:
                viewModel.favorite.postValue(new Failure((Throwable) obj));
                return;
        }
    }
}
