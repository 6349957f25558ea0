package app.ads;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import id.quadanix.btswallpaper.domain.repository.ProductRepository;

import repository.FunctionWrapper;

import scheduler.SchedulerProvider;

import util.SchedulerExtensions;
import kotlin.Lazy;

/**
 * productLiveData comes from LazyKt.lazy with PRODUCT_LIVE_DATA. ProductResponseHandler casts the
 * value of it to MutableLiveData and publishes product results there.
 */
public final class ProductViewModel extends BaseViewModel {
    public final Lazy productLiveData;
    public final ProductRepository productRepository;
    public final SchedulerProvider schedulerProvider;

    public ProductViewModel(ProductRepository productRepository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.productRepository = productRepository;
        this.schedulerProvider = schedulerProvider;
        this.productLiveData = LazyKt.lazy(LiveDataFactory.PRODUCT_LIVE_DATA);
    }

    /**
     * Fetches the product list; ProductResponseHandler mode 0 publishes it, mode 1 the error.
     */
    public final void fetchProducts() {
        this.disposables.add(SchedulerExtensions.applySchedulers(this.productRepository.getProducts(), this.schedulerProvider)
                .subscribe(new FunctionWrapper(new ProductResponseHandler(this, 0), 26), new FunctionWrapper(new ProductResponseHandler(this, 1), 27)));
    }
}
