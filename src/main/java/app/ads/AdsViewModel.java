/*
 * Loads the ads configuration by trying the source URLs in AdsJsonSources.urls one at a time.
 * fetchAdsJson requests the URL at index attempt and subscribes two AdsResponseHandler instances.
 * The error handler advances attempt and calls fetchAdsJson again, so the sources are tried in
 * order until one succeeds or the last one fails.
 */
package app.ads;

import base.BaseViewModel;

import repository.FunctionWrapper;

import config.AdsJsonSources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import io.reactivex.Single;

import id.quadanix.btswallpaper.domain.repository.AdsJsonRepository;

import scheduler.SchedulerProvider;

import util.SchedulerExtensions;
import kotlin.Lazy;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class AdsViewModel extends BaseViewModel {
    public final AdsJsonRepository adsJsonRepository;
    public final Lazy adsLiveData;
    /**
     * Index of the URL being tried. It must stay below AdsJsonSources.urls.size() whenever
     * fetchAdsJson runs, or the list lookup throws.
     */
    public int attempt;
    public final SchedulerProvider schedulerProvider;

    public AdsViewModel(AdsJsonRepository adsJsonRepository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(adsJsonRepository, "adsJsonRepository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.adsJsonRepository = adsJsonRepository;
        this.schedulerProvider = schedulerProvider;
        this.adsLiveData = LazyKt.lazy(LiveDataFactory.ADS_LIVE_DATA);
    }

    public final void fetchAdsJson() {
        String source = AdsJsonSources.urls.get(this.attempt);
        Single single = SchedulerExtensions.applySchedulers(this.adsJsonRepository.getAdsJson(source), this.schedulerProvider);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new FunctionWrapper(new AdsResponseHandler(this, 0), 18), new FunctionWrapper(new AdsResponseHandler(this, 1), 19));
        single.subscribe(observer);
        // Adding the observer to disposables lets whatever clears that container cancel a request
        // still in flight.
        this.disposables.add(observer);
    }
}
