package repository;

import id.quadanix.btswallpaper.data.remote.service.ApiService;
import id.quadanix.btswallpaper.domain.repository.AdsJsonRepository;

import io.reactivex.Single;

import util.Checks;

public final class AdsJsonRepositoryImpl implements AdsJsonRepository {
    public final ApiService apiService;

    /**
     * The service must be non-null; every request is passed to it.
     */
    public AdsJsonRepositoryImpl(ApiService apiService) {
        Checks.checkParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public final Single getAdsJson(String string) {
        Checks.checkParameter(string, "url");
        return this.apiService.getAdsJson(string);
    }
}
