/*
 * Handles the outcome of one ads-config request made by AdsViewModel.fetchAdsJson. Mode 0 receives
 * the parsed response and copies its fields into the static AppSettings and AdConfig holders, then
 * posts Success on the view model's ads LiveData. Any other mode receives the error. It either
 * retries with the next source URL by advancing attempt, or posts Failure once the last URL has
 * failed. Because the settings are static, every reader of AppSettings and AdConfig sees the
 * values from the latest successful response.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import app.ads2.AdConfig;

import kotlin.Unit;

import config.AdsJsonSources;
import config.AppSettings;

import id.quadanix.btswallpaper.data.remote.response.AdsJsonResponse;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import state.Failure;
import state.Success;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AdsResponseHandler extends Lambda implements Function1 {
    /**
     * Chooses the role: 0 makes this the success callback and any other value makes it the error
     * callback. AdsViewModel builds one of each.
     */
    public final int mode;
    public final AdsViewModel viewModel;

    public AdsResponseHandler(AdsViewModel adsViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = adsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AdsJsonResponse response = (AdsJsonResponse) obj;
                Intrinsics.checkNotNullExpressionValue(response, "it");
                // Dereferences viewModel, so a null view model fails here before any setting is
                // written.
                this.viewModel.getClass();
                AppSettings.sectionMode = response.getSectionMode();
                // sectionMode picks which username field is stored: true takes getNewUsername,
                // false takes getUsername.
                String username = response.getSectionMode() ? response.getNewUsername() : response.getUsername();
                // Each of these checks throws on a null field, which stops the copy partway:
                // fields above it are already written and no Success is posted.
                Intrinsics.checkNotNullParameter(username, "<set-?>");
                AppSettings.username = username;
                List<String> album = response.getAlbum();
                Intrinsics.checkNotNullParameter(album, "<set-?>");
                AppSettings.albums = album;
                String admobBannerId = response.getAdmobBannerId();
                Intrinsics.checkNotNullParameter(admobBannerId, "<set-?>");
                AdConfig.admobBannerUnitId = admobBannerId;
                String admobInterstitialId = response.getAdmobInterstitialId();
                Intrinsics.checkNotNullParameter(admobInterstitialId, "<set-?>");
                AdConfig.admobInterstitialUnitId = admobInterstitialId;
                String admobNativeId = response.getAdmobNativeId();
                Intrinsics.checkNotNullParameter(admobNativeId, "<set-?>");
                AdConfig.admobNativeUnitId = admobNativeId;
                Intrinsics.checkNotNullParameter(response.getAdmobRewardedId(), "<set-?>");
                String admobOpenAppId = response.getAdmobOpenAppId();
                Intrinsics.checkNotNullParameter(admobOpenAppId, "<set-?>");
                AdConfig.fallbackAdUnitId = admobOpenAppId;
                String admobHpk1 = response.getAdmobHpk1();
                Intrinsics.checkNotNullParameter(admobHpk1, "<set-?>");
                AdConfig.carKeyword = admobHpk1;
                String admobHpk2 = response.getAdmobHpk2();
                Intrinsics.checkNotNullParameter(admobHpk2, "<set-?>");
                AdConfig.fashionKeyword = admobHpk2;
                String admobHpk3 = response.getAdmobHpk3();
                Intrinsics.checkNotNullParameter(admobHpk3, "<set-?>");
                AdConfig.insuranceKeyword = admobHpk3;
                String admobHpk4 = response.getAdmobHpk4();
                Intrinsics.checkNotNullParameter(admobHpk4, "<set-?>");
                AdConfig.sportKeyword = admobHpk4;
                String admobHpk5 = response.getAdmobHpk5();
                Intrinsics.checkNotNullParameter(admobHpk5, "<set-?>");
                AdConfig.healthKeyword = admobHpk5;
                String startappAppId = response.getStartappAppId();
                Intrinsics.checkNotNullParameter(startappAppId, "<set-?>");
                AdConfig.startAppBannerPlacement = startappAppId;
                // The same value is stored as both the app ID and the banner placement.
                AdConfig.startAppId = startappAppId;
                AdConfig.clickFrequency = response.getInterstitialInverval();
                List<String> listAds = response.getListAds();
                Intrinsics.checkNotNullParameter(listAds, "<set-?>");
                AdConfig.networkOrder = listAds;
                String unityId = response.getUnityId();
                Intrinsics.checkNotNullParameter(unityId, "<set-?>");
                AdConfig.unityGameId = unityId;
                String unityBanner = response.getUnityBanner();
                Intrinsics.checkNotNullParameter(unityBanner, "<set-?>");
                AdConfig.unityBannerPlacement = unityBanner;
                String unityInterstitial = response.getUnityInterstitial();
                Intrinsics.checkNotNullParameter(unityInterstitial, "<set-?>");
                AdConfig.unityInterstitialPlacement = unityInterstitial;
                // A zero count leaves the previous targetPhotoCount in place instead of
                // overwriting it.
                if (response.getInitJumlahPhoto() != 0) {
                    AppSettings.targetPhotoCount = response.getInitJumlahPhoto();
                }
                ((MutableLiveData) this.viewModel.adsLiveData.getValue()).postValue(new Success(response));
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // Retries walk the URL list in order. With three URLs, failures on attempts 0 and
                // 1 move on to the next URL, and a failure on attempt 2 posts Failure.
                if (this.viewModel.attempt == AdsJsonSources.urls.size() - 1) {
                    Intrinsics.checkNotNullExpressionValue(th, "it");
                    ((MutableLiveData) this.viewModel.adsLiveData.getValue()).postValue(new Failure(th));
                } else {
                    this.viewModel.attempt++;
                    // Starts a new request against the URL at the incremented index, and that call
                    // builds a fresh pair of handlers.
                    this.viewModel.fetchAdsJson();
                }
                return Unit.INSTANCE;
        }
    }
}
