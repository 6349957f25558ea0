package app.ads;

import androidx.lifecycle.MutableLiveData;

import app.ads2.AdConfig;

import bc.g_2;

import config.AdsJsonSources;
import config.AppSettings;

import g8.e0_2;

import id.quadanix.btswallpaper.data.remote.response.AdsJsonResponse;

import java.util.List;

import collections.j_2;

import state.Failure;
import state.Success;

/**
 * Mode 0 copies a fetched AdsJsonResponse into the global AppSettings and AdConfig fields. Any
 * other mode handles a fetch failure and either retries or gives up.
 */
public final class AdsResponseHandler extends j_2 implements kc.l_2 {
    public final int mode;
    public final AdsViewModel viewModel;

    public AdsResponseHandler(AdsViewModel adsViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = adsViewModel;
    }

    @Override // kc.l_2
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0:
                AdsJsonResponse response = (AdsJsonResponse) obj;
                e0_2.j(response, "it");
                this.viewModel.getClass();
                AppSettings.sectionMode = response.getSectionMode();
                // In section mode the new username is stored in place of the regular one.
                String username = response.getSectionMode() ? response.getNewUsername() : response.getUsername();
                e0_2.k(username, "<set-?>");
                AppSettings.username = username;
                List<String> album = response.getAlbum();
                e0_2.k(album, "<set-?>");
                AppSettings.albums = album;
                String admobBannerId = response.getAdmobBannerId();
                e0_2.k(admobBannerId, "<set-?>");
                AdConfig.admobBannerUnitId = admobBannerId;
                String admobInterstitialId = response.getAdmobInterstitialId();
                e0_2.k(admobInterstitialId, "<set-?>");
                AdConfig.admobInterstitialUnitId = admobInterstitialId;
                String admobNativeId = response.getAdmobNativeId();
                e0_2.k(admobNativeId, "<set-?>");
                AdConfig.admobNativeUnitId = admobNativeId;
                e0_2.k(response.getAdmobRewardedId(), "<set-?>");
                String admobOpenAppId = response.getAdmobOpenAppId();
                e0_2.k(admobOpenAppId, "<set-?>");
                AdConfig.fallbackAdUnitId = admobOpenAppId;
                String admobHpk1 = response.getAdmobHpk1();
                e0_2.k(admobHpk1, "<set-?>");
                AdConfig.carKeyword = admobHpk1;
                String admobHpk2 = response.getAdmobHpk2();
                e0_2.k(admobHpk2, "<set-?>");
                AdConfig.fashionKeyword = admobHpk2;
                String admobHpk3 = response.getAdmobHpk3();
                e0_2.k(admobHpk3, "<set-?>");
                AdConfig.insuranceKeyword = admobHpk3;
                String admobHpk4 = response.getAdmobHpk4();
                e0_2.k(admobHpk4, "<set-?>");
                AdConfig.sportKeyword = admobHpk4;
                String admobHpk5 = response.getAdmobHpk5();
                e0_2.k(admobHpk5, "<set-?>");
                AdConfig.healthKeyword = admobHpk5;
                String startappAppId = response.getStartappAppId();
                e0_2.k(startappAppId, "<set-?>");
                AdConfig.startAppBannerPlacement = startappAppId;
                AdConfig.startAppId = startappAppId;
                AdConfig.clickFrequency = response.getInterstitialInverval();
                List<String> listAds = response.getListAds();
                e0_2.k(listAds, "<set-?>");
                AdConfig.networkOrder = listAds;
                String unityId = response.getUnityId();
                e0_2.k(unityId, "<set-?>");
                AdConfig.unityGameId = unityId;
                String unityBanner = response.getUnityBanner();
                e0_2.k(unityBanner, "<set-?>");
                AdConfig.unityBannerPlacement = unityBanner;
                String unityInterstitial = response.getUnityInterstitial();
                e0_2.k(unityInterstitial, "<set-?>");
                AdConfig.unityInterstitialPlacement = unityInterstitial;
                // A zero count keeps the earlier targetPhotoCount, so the response can never set
                // it to zero.
                if (response.getInitJumlahPhoto() != 0) {
                    AppSettings.targetPhotoCount = response.getInitJumlahPhoto();
                }
                ((MutableLiveData) this.viewModel.adsLiveData.a()).postValue(new Success(response));
                return g_2.a;
            default:
                Throwable th = (Throwable) obj;
                // Failure is published only when the last URL in AdsJsonSources.urls has failed.
                // Before that, attempt moves to the next source and the fetch repeats. With 3
                // URLs, attempts 0 and 1 retry and attempt 2 publishes Failure. Success does not
                // reset attempt.
                if (this.viewModel.attempt == AdsJsonSources.urls.size() - 1) {
                    e0_2.j(th, "it");
                    ((MutableLiveData) this.viewModel.adsLiveData.a()).postValue(new Failure(th));
                } else {
                    this.viewModel.attempt++;
                    this.viewModel.fetchAdsJson();
                }
                return g_2.a;
        }
    }
}
