/*
 * Turns the outputs of photo requests into UI state: a list becomes Success and an error becomes
 * Failure. Both are posted to PhotoViewModel.photosLiveData with postValue, so the callbacks may
 * run on a background thread.
 */
package app.ads;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import state.Failure;
import state.Success;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 2 publish a List as Success. Modes 1 and 3 publish a Throwable as Failure. Both go
 * to viewModel.photosLiveData, and the wrong argument type fails the cast.
 */
public final class ResultPublisher extends Lambda implements Function1 {
    public final int mode;
    public final PhotoViewModel viewModel;

    public ResultPublisher(PhotoViewModel photoViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = photoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                publishResult((List) obj);
                return Unit.INSTANCE;
            case 1:
                publishError((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                publishResult((List) obj);
                return Unit.INSTANCE;
            // Mode 3 and any value other than 0 to 2 land here.
            default:
                publishError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    public final void publishError(Throwable th) {
        switch (this.mode) {
            case 1:
                // A null Throwable throws before anything is posted.
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // With postValue, several posts made before the main thread runs collapse to the
                // last one, so an error can replace a pending list.
                this.viewModel.photosLiveData.postValue(new Failure(th));
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(th, "it");
                this.viewModel.photosLiveData.postValue(new Failure(th));
                return;
        }
    }

    public final void publishResult(List list) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                this.viewModel.photosLiveData.postValue(new Success(list));
                return;
            default:
                // Mode 2 and modes other than 0 behave the same as mode 0.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                this.viewModel.photosLiveData.postValue(new Success(list));
                return;
        }
    }
}
