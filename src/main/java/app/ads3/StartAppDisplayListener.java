/*
 * Follows how a StartApp interstitial is shown. If the ad is not displayed, the callback supplied
 * at construction runs. When the shown ad is hidden, the interstitial handler stored in the shared
 * StartApp state is told it closed. Display and click events are only logged.
 */
package app.ads3;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads2.AdapterLogTask;
import app.ads2.InterstitialCallback;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import startapp.StartAppAdState;

import worker.InterstitialHandler;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final Function0 callback;
    public final StartAppAdState holder;

    public StartAppDisplayListener(StartAppAdState startAppAdState, AdapterLogTask adapterLogTask) {
        this.holder = startAppAdState;
        this.callback = adapterLogTask;
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter not displayed");
        }
        // The callback takes no arguments, so the failed ad itself is not passed on.
        this.callback.invoke();
    }

    @Override
    public final void adDisplayed(Ad ad) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter displayed");
        }
    }

    @Override
    public void adHidden(Ad ad) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter hidden");
        }
        // The handler is read from the shared state when the ad hides, so whatever handler is set
        // at that moment is used, and a null one means nothing is told.
        InterstitialCallback interstitialCallback = this.holder.interstitialCallback;
        if (interstitialCallback != null) {
            ((InterstitialHandler) interstitialCallback).onClosed();
        }
    }

    @Override
    public final void adClicked(Ad ad) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter clicked");
        }
    }
}
