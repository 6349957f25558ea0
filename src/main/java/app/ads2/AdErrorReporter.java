/*
 * Handles a failed ad load by logging the message and asking AdController for a replacement ad in
 * the same container. The network for that request is chosen from the adType given at
 * construction.
 */
package app.ads2;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * On an ad error, logs the message when a Timber tree is planted, then requests another ad into
 * the same container.
 */
public final class AdErrorReporter implements BannerLoadCallback {
    public final int adType;
    public final LinearLayoutCompat container;

    public AdErrorReporter(LinearLayoutCompat container, int adType) {

        this.adType=adType;
        this.container = container;
    }

    @Override
    public void report(String msg) {
        // adType picks the network for the next request. For example, 0 requests ADMOB and 1
        // requests STARTAPP, while any other value, such as 2 or -1, reaches default and requests
        // UNITY.
        switch (adType) {
            case 0:

                Intrinsics.checkNotNullParameter(msg, "msg");
                if (Timber.treeCount() > 0) {
                    Timber.d(msg);
                }
                // The arguments 1 and 8 are the same in every branch; only the network name
                // differs.
                AdController.loadAdForType(1, "ADMOB", this.container, 8);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(msg, "msg");
                if(Timber.treeCount()>0)
                {
                    Timber.d(msg);
                }

                AdController.loadAdForType(1, "STARTAPP", this.container, 8);
                return;

            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                if(Timber.treeCount()>0) {
                    Timber.d(msg);
                }
                AdController.loadAdForType(1, "UNITY", this.container, 8);
                return;
        }
    }
}
