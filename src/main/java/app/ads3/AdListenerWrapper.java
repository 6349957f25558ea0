/*
 * Routes ad lifecycle events to a target object chosen by mode. In mode 1 the target is a
 * ListenerRelay and in mode 2 a ListenerForwarder, and each event is passed on to that target's
 * listener. Mode 0 reacts only to a load failure: it logs the error and asks AdController for
 * another ad. A load success in modes 1 and 2 also fires the target's optional LoadedCallback
 * after its listener. The target is cast on every call, so it must have the type its mode expects
 * or the cast throws.
 */
package app.ads3;

import com.google.android.gms.ads.AdListener;

import adcallbacks.LoadedCallback;

import adforward.ListenerForwarder;

import admob.AdLoadError;

import adrelay.ListenerRelay;

import app.ads2.AdController;

import timber.log.Timber;

public final class AdListenerWrapper extends AdListener {
    /**
     * Picks the branch in every callback. Any value other than 0, 1 or 2 makes every event a
     * no-op.
     */
    public final int mode;
    /**
     * Cast to ListenerRelay in mode 1 and to ListenerForwarder in mode 2; never read in mode 0.
     */
    public final Object target;

    public AdListenerWrapper(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onAdClosed() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 1:
                ((ListenerRelay) obj).listener.onAdClosed();
                return;
            case 2:
                ((ListenerForwarder) obj).listener.onAdClosed();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError adError) {
        int mode = this.mode;
        Object obj = this.target;
        // Mode 1 has no case here, so a relay target never hears about load failures.
        switch (mode) {
            case 0:
                // The tree count check skips building the log string when no Timber tree is
                // planted.
                if (Timber.treeCount() > 0) {
                    Timber.d("native ad failed to load: " + adError.message);
                }
                // Requests a replacement ad with fixed arguments; the failed error is only logged.
                AdController.loadAdForType(3, "ADMOB", null, 12);
                return;
            case 2:
                ((ListenerForwarder) obj).listener.onAdFailedToLoad(adError.code, adError.toString());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 1: {
                ListenerRelay relay = (ListenerRelay) obj;
                relay.listener.onAdLoaded();
                // The loaded callback is optional and runs only after the listener has been told.
                LoadedCallback loadedCallback = relay.loadedCallback;
                if (loadedCallback != null) {
                    loadedCallback.onAdLoaded();
                }
                return;
            }
            case 2: {
                ListenerForwarder forwarder = (ListenerForwarder) obj;
                forwarder.listener.onAdLoaded();
                LoadedCallback loadedCallback = forwarder.loadedCallback;
                if (loadedCallback != null) {
                    loadedCallback.onAdLoaded();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 1:
                ((ListenerRelay) obj).listener.onAdOpened();
                return;
            case 2:
                ((ListenerForwarder) obj).listener.onAdOpened();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 1:
                ((ListenerRelay) obj).listener.onAdClicked();
                return;
            case 2:
                ((ListenerForwarder) obj).listener.onAdClicked();
                return;
            default:
                return;
        }
    }
}
