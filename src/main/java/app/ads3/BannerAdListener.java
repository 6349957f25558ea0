/*
 * Handles banner ad events in one of two modes. In mode 0 it holds a layout container, a banner
 * view and an error reporter: a load puts the banner into the container, a failure reports the
 * error, and other events are only logged. In mode 1 it reads response info from a remote ad
 * manager on load or failure, stores it, and then passes each event to a delegate AdListener. Mode
 * 1 takes the delegate under a lock on a private object, so the delegate can be set or cleared
 * from another thread between events.
 */
package app.ads3;

import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.AdsLog;

import adclient.AdManagerState;
import adclient.RemoteAdManager;
import adclient.RemoteResponseInfo;

import adinfo.ResponseInfoHolder;

import admob.AdBannerView;
import admob.AdLoadError;

import app.ads2.AdErrorReporter;
import app.ads2.BannerLoadCallback;

import timber.log.Timber;

public final class BannerAdListener extends AdListener {
    // 0: shows the loaded banner in the container, 1: forwards events to the delegate listener
    public final int mode;
    /**
     * The LinearLayoutCompat that shows the banner in mode 0; in mode 1 a plain Object used only
     * as a lock.
     */
    public final Object container;
    /**
     * The AdBannerView in mode 0; the forwarding AdListener in mode 1, which stays null until
     * assigned, and while null the events are dropped.
     */
    public Object delegate;
    /**
     * The AdErrorReporter in mode 0; the AdManagerState in mode 1.
     */
    public final Object callback;

    public BannerAdListener(LinearLayoutCompat linearLayoutCompat, AdBannerView adView, AdErrorReporter adErrorReporter) {
        this.mode = 0;
        this.container = linearLayoutCompat;
        this.delegate = adView;
        this.callback = adErrorReporter;
    }

    /**
     * Leaves delegate null; a new Object becomes the lock that guards reads of delegate.
     */
    public BannerAdListener(AdManagerState adManagerState) {
        this.mode = 1;
        this.callback = adManagerState;
        this.container = new Object();
    }

    @Override
    public void onAdClosed() {
        switch (mode) {
            case 0:
                if (Timber.treeCount() > 0) {
                    Timber.d("banner ad closed");
                }
                return;
            default:
                synchronized (container) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions matter only in mode 1; mode 0 ignores them without logging.
        switch (mode) {
            case 1:
                synchronized (container) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            case 0:
                if (Timber.treeCount() > 0) {
                    Timber.d("banner ad opened");
                }
                return;
            default:
                synchronized (container) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (mode) {
            case 0:
                if (Timber.treeCount() > 0) {
                    Timber.d("banner ad clicked");
                }
                return;
            default:
                synchronized (container) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(AdLoadError adError) {
        switch (mode) {
            case 0: {
                if (Timber.treeCount() > 0) {
                    Timber.e("banner ad failed to load: " + adError.message);
                }
                // The callback is cast through BannerLoadCallback to AdErrorReporter, so in mode 0
                // it must be an AdErrorReporter.
                BannerLoadCallback bannerCallback = (BannerLoadCallback) callback;
                // Code and message are joined by a space; code 3 with message "No fill" gives "3
                // No fill".
                String message = adError.code + " " + adError.message;
                ((AdErrorReporter) bannerCallback).report(message);
                return;
            }
            default: {
                AdManagerState state = (AdManagerState) callback;
                // Response info is refreshed before the delegate hears of the failure, so the
                // delegate can read the current state from the holder.
                ResponseInfoHolder holder = state.responseHolder;
                RemoteAdManager manager = state.remoteManager;
                RemoteResponseInfo responseInfo = null;
                // With no remote manager, or when the remote call throws RemoteException, the
                // holder is updated with null.
                if (manager != null) {
                    try {
                        responseInfo = manager.getResponseInfo();
                    } catch (RemoteException e) {
                        AdsLog.error("#007 Could not call remote method.", e);
                    }
                }
                holder.update(responseInfo);
                // Locking on the same object as the other mode 1 handlers keeps a delegate swap
                // from happening while the event is passed on.
                synchronized (container) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdFailedToLoad(adError);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0: {
                if (Timber.treeCount() > 0) {
                    Timber.d("banner ad loaded");
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.container;
                linearLayoutCompat.setVisibility(View.VISIBLE);
                // -1 is MATCH_PARENT, so the banner fills the container in both directions.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                // Clearing the container first keeps repeat loads from stacking views and keeps
                // addView from throwing if the banner is still attached to this container.
                linearLayoutCompat.removeAllViews();
                linearLayoutCompat.addView((AdBannerView) this.delegate, layoutParams);
                return;
            }
            default: {
                AdManagerState state = (AdManagerState) callback;
                // The same refresh as on failure runs before the delegate is told, so the holder
                // reflects the loaded response.
                ResponseInfoHolder holder = state.responseHolder;
                RemoteAdManager manager = state.remoteManager;
                RemoteResponseInfo responseInfo = null;
                if (manager != null) {
                    try {
                        responseInfo = manager.getResponseInfo();
                    } catch (RemoteException e) {
                        AdsLog.error("#007 Could not call remote method.", e);
                    }
                }
                holder.update(responseInfo);
                synchronized (this.container) {
                    AdListener listener = (AdListener) this.delegate;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                return;
            }
        }
    }
}
