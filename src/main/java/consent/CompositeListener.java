/*
 * Joins two listeners into one object that implements both callback interfaces, sending onEvent
 * only to the first and onFailure only to the second.
 */
package consent;

import app.ads3.ConsentShowListener;
import app.ads3.NativeAdLoadListener;

import listeners.ConsentError;
import listeners.ConsentFormListener;
import listeners.ConsentLoadListener;

public final class CompositeListener implements ConsentLoadListener, ConsentFormListener {
    public final ConsentLoadListener firstListener;
    public final ConsentFormListener secondListener;

    /**
     * The assignments compile only because ConsentShowListener is a ConsentLoadListener and
     * NativeAdLoadListener is a ConsentFormListener.
     */
    public CompositeListener(ConsentShowListener firstListener, NativeAdLoadListener secondListener) {
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }


    @Override
    public final void onEvent(ConsentDialogManager dialog) {
        this.firstListener.onEvent(dialog);
    }

    @Override
    public final void onFailure(ConsentError formError) {
        this.secondListener.onFailure(formError);
    }
}
