// Stand-in for a Google Mobile Ads mediation forwarder (internal, R8-merged): hands ad events, failures included, to its mediation listener. Nothing in the app constructs it.
package adforward;

import adcallbacks.LoadedCallback;

public class ListenerForwarder {

    public Listener listener;
    public LoadedCallback loadedCallback;

    public interface Listener {

        void onAdClosed();

        void onAdFailedToLoad(int code, String message);

        void onAdLoaded();

        void onAdOpened();

        void onAdClicked();
    }
}
