/*
 * Supplies the ads config as a Single, read from the address the caller passes.
 */
package id.quadanix.btswallpaper.domain.repository;

import id.quadanix.btswallpaper.data.remote.response.AdsJsonResponse;

import io.reactivex.Single;

public interface AdsJsonRepository {
    Single<AdsJsonResponse> getAdsJson(String url);
}
