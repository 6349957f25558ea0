/*
 * Supplies the ads JSON for a URL by passing it straight to ApiService and returning that Single
 * unchanged; a null service or URL is rejected with an exception first.
 */
package repository;

import id.quadanix.btswallpaper.data.remote.service.ApiService;
import id.quadanix.btswallpaper.domain.repository.AdsJsonRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AdsJsonRepositoryImpl implements AdsJsonRepository {
    public final ApiService apiService;

    public AdsJsonRepositoryImpl(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public final Single getAdsJson(String string) {
        Intrinsics.checkNotNullParameter(string, "url");
        return this.apiService.getAdsJson(string);
    }
}
