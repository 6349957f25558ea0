/*
 * Publishes the result of ProductViewModel.fetchProducts to its productLiveData: mode 0 wraps the
 * product response in Success, and any other mode wraps the error in Failure.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import id.quadanix.btswallpaper.data.remote.response.ListProductResponse;

import kotlin.jvm.internal.Lambda;

import state.Failure;
import state.Success;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ProductResponseHandler extends Lambda implements Function1 {
    public final int mode;
    public final ProductViewModel viewModel;

    public ProductResponseHandler(ProductViewModel productViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ListProductResponse response = (ListProductResponse) obj;
                // Reading the lazy value creates the MutableLiveData on first access, so both
                // handlers publish to the same instance.
                MutableLiveData productLiveData = (MutableLiveData) this.viewModel.productLiveData.getValue();
                Intrinsics.checkNotNullExpressionValue(response, "it");
                // This calls setValue, whereas AdsResponseHandler and ResultPublisher call postValue.
                productLiveData.setValue(new Success(response));
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                MutableLiveData failureLiveData = (MutableLiveData) this.viewModel.productLiveData.getValue();
                // A null Throwable throws here, and nothing is published.
                Intrinsics.checkNotNullExpressionValue(th, "it");
                failureLiveData.setValue(new Failure(th));
                return Unit.INSTANCE;
        }
    }
}
