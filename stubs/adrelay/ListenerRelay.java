// Stand-in for a Google Mobile Ads mediation relay (internal, R8-merged): hands ad events to its mediation listener. Nothing in the app constructs it.
package adrelay;

import adcallbacks.LoadedCallback;

public class ListenerRelay {

    public Listener listener;
    public LoadedCallback loadedCallback;

    public interface Listener {

        void onAdClosed();

        void onAdLoaded();

        void onAdOpened();

        void onAdClicked();
    }
}
