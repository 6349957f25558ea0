package app.ads;

import bc.g_2;

import g8.e0_2;

import java.util.List;

import collections.j_2;

import state.Failure;
import state.Success;

/**
 * Modes 0 and 2 publish a List as Success. Modes 1 and 3 publish a Throwable as Failure. Both go
 * to viewModel.photosLiveData, and the wrong argument type fails the cast.
 */
public final class ResultPublisher extends j_2 implements kc.l_2 {
    public final int mode;
    public final PhotoViewModel viewModel;

    public ResultPublisher(PhotoViewModel photoViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = photoViewModel;
    }

    @Override // kc.l_2
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0:
                publishResult((List) obj);
                return g_2.a;
            case 1:
                publishError((Throwable) obj);
                return g_2.a;
            case 2:
                publishResult((List) obj);
                return g_2.a;
            default:
                publishError((Throwable) obj);
                return g_2.a;
        }
    }

    /**
     * Both branches are identical, so mode has no effect once this method is reached.
     */
    public final void publishError(Throwable th) {
        switch (this.mode) {
            case 1:
                e0_2.j(th, "it");
                this.viewModel.photosLiveData.postValue(new Failure(th));
                return;
            default:
                e0_2.j(th, "it");
                this.viewModel.photosLiveData.postValue(new Failure(th));
                return;
        }
    }

    /**
     * The list is wrapped as it is, with no copy or filtering.
     */
    public final void publishResult(List list) {
        switch (this.mode) {
            case 0:
                e0_2.j(list, "it");
                this.viewModel.photosLiveData.postValue(new Success(list));
                return;
            default:
                e0_2.j(list, "it");
                this.viewModel.photosLiveData.postValue(new Success(list));
                return;
        }
    }
}
