package app.ads;

import base.BaseViewModel;

import g8.e0_2;

import id.quadanix.btswallpaper.domain.repository.ProductRepository;

import repository.FunctionWrapper;

import scheduler.SchedulerProvider;

import util.SchedulerExtensions;

/**
 * productLiveData comes from e0_2.x with PRODUCT_LIVE_DATA. ProductResponseHandler casts the
 * result of its a() to x_2 and publishes product results there.
 */
public final class ProductViewModel extends BaseViewModel {
    public final bc.e_2 productLiveData;
    public final ProductRepository productRepository;
    public final SchedulerProvider schedulerProvider;

    public ProductViewModel(ProductRepository productRepository, SchedulerProvider schedulerProvider) {
        e0_2.k(productRepository, "productRepository");
        e0_2.k(schedulerProvider, "schedulerProvider");
        this.productRepository = productRepository;
        this.schedulerProvider = schedulerProvider;
        this.productLiveData = e0_2.x(LiveDataFactory.PRODUCT_LIVE_DATA);
    }

    /**
     * Fetches the product list; ProductResponseHandler mode 0 publishes it, mode 1 the error.
     */
    public final void fetchProducts() {
        this.disposables.add(SchedulerExtensions.applySchedulers(this.productRepository.getProducts(), this.schedulerProvider)
                .subscribe(new FunctionWrapper(new ProductResponseHandler(this, 0), 26), new FunctionWrapper(new ProductResponseHandler(this, 1), 27)));
    }
}
