/*
 * Supplies the shop's product list as a Single that emits one response or an error.
 */
package id.quadanix.btswallpaper.domain.repository;

import id.quadanix.btswallpaper.data.remote.response.ListProductResponse;

import io.reactivex.Single;

public interface ProductRepository {
    Single<ListProductResponse> getProducts();
}
