/*
 * Adds each native ad that loads to the controller's nativeAds list, and ignores consent form
 * failures it is also registered for.
 */
package app.ads3;

import com.google.android.gms.internal.ads.NativeAdImpl;

import listeners.ConsentError;
import listeners.ConsentFormListener;

import controller.AdController;

import timber.log.Timber;

import nativead.NativeLoadListener;

public final class NativeAdLoadListener implements NativeLoadListener, ConsentFormListener {
    public final AdController owner;

    public NativeAdLoadListener(AdController adController) {
        this.owner = adController;
    }

    @Override
    public void onFailure(ConsentError formError) {
        // consent update failures are ignored here
    }

    @Override
    public void onNativeAdLoaded(NativeAdImpl nativeAd) {
        AdController controller = this.owner;
        if (Timber.treeCount() > 0) {
            Timber.d("native ad loaded");
        }
        // Ads are appended with no check for duplicates, so the list grows with every load until
        // the controller changes it.
        controller.nativeAds.add(nativeAd);
    }
}
