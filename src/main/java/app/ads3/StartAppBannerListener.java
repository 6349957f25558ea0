/*
 * Listens to a StartApp banner and passes only load failures on, as a fixed message to the error
 * reporter; a received ad is logged, and impressions and clicks are ignored.
 */
package app.ads3;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

import app.ads2.AdErrorReporter;
import app.ads2.BannerLoadCallback;

import timber.log.Timber;

public final class StartAppBannerListener implements BannerListener {
    public final BannerLoadCallback listener;

    public StartAppBannerListener(AdErrorReporter adErrorReporter) {
        this.listener = adErrorReporter;
    }

    @Override
    public final void onFailedToReceiveAd(View banner) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp banner failed to received");
        }
        ((AdErrorReporter) this.listener).report("startapp banner failed");
    }

    @Override
    public final void onImpression(View banner) {
    }

    @Override
    public final void onReceiveAd(View banner) {
        // The banner view is not shown or moved here; only the event is logged.
        if (Timber.treeCount() > 0) {
            Timber.d("startapp banner received");
        }
    }

    @Override
    public final void onClick(View banner) {
    }
}
