package app.ads;

import androidx.lifecycle.MutableLiveData;

import bc.g_2;

import g8.e0_2;

import id.quadanix.btswallpaper.data.remote.response.ListProductResponse;

import collections.j_2;

import state.Failure;
import state.Success;

/**
 * Mode 0 publishes a ListProductResponse as Success. Other modes publish a Throwable as Failure.
 * Both go to the same productLiveData.
 */
public final class ProductResponseHandler extends j_2 implements kc.l_2 {
    public final int mode;
    public final ProductViewModel viewModel;

    public ProductResponseHandler(ProductViewModel productViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = productViewModel;
    }

    @Override // kc.l_2
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0:
                ListProductResponse response = (ListProductResponse) obj;
                MutableLiveData productLiveData = (MutableLiveData) this.viewModel.productLiveData.a();
                e0_2.j(response, "it");
                // This calls setValue, whereas AdsResponseHandler and ResultPublisher call postValue.
                productLiveData.setValue(new Success(response));
                return g_2.a;
            default:
                Throwable th = (Throwable) obj;
                MutableLiveData failureLiveData = (MutableLiveData) this.viewModel.productLiveData.a();
                e0_2.j(th, "it");
                failureLiveData.setValue(new Failure(th));
                return g_2.a;
        }
    }
}
