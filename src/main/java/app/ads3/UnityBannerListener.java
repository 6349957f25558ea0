/*
 * Reacts to a Unity banner's load result. On load it centres the container horizontally and makes
 * it visible. On failure it passes the error message to the AdErrorReporter. Clicks and leaving
 * the app are ignored.
 */
package app.ads3;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.ads2.AdErrorReporter;
import app.ads2.BannerLoadCallback;

import timber.log.Timber;
import android.view.View;

public final class UnityBannerListener implements BannerView.IListener {
    public final BannerLoadCallback callback;
    public final LinearLayoutCompat container;

    public UnityBannerListener(LinearLayoutCompat linearLayoutCompat, AdErrorReporter adErrorReporter) {
        this.container = linearLayoutCompat;
        this.callback = adErrorReporter;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo info) {
        String str;
        if (Timber.treeCount() > 0) {
            Timber.d("unity banner failed to load " + (info != null ? info.errorMessage : null));
        }
        BannerLoadCallback bannerCallback = this.callback;
        // A missing error info, or one with no message, is reported as an empty string so the
        // reporter never receives null.
        if (info == null || (str = info.errorMessage) == null) {
            str = "";
        }
        ((AdErrorReporter) bannerCallback).report(str);
    }

    @Override
    public final void onBannerLoaded(BannerView banner) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity banner loaded");
        }
        LinearLayoutCompat linearLayoutCompat = this.container;
        // Gravity value 1 is CENTER_HORIZONTAL; the banner view itself is not added here, so it
        // must already be in the container.
        linearLayoutCompat.setGravity(1);
        linearLayoutCompat.setVisibility(View.VISIBLE);
    }
}
