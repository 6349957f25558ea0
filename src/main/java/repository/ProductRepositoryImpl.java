package repository;

import id.quadanix.btswallpaper.data.remote.response.ListProductResponse;
import id.quadanix.btswallpaper.data.remote.service.ApiService;
import id.quadanix.btswallpaper.domain.repository.ProductRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRepositoryImpl implements ProductRepository {
    public final ApiService apiService;

    public ProductRepositoryImpl(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public final Single<ListProductResponse> getProducts() {
        return this.apiService.getProducts();
    }
}
