// Stand-in for Google Mobile Ads' FullScreenContentCallback: onDismissed, onShown, onFailedToShow.
package admob;

import adshow.ShowError;

public abstract class FullScreenCallback {

    public void onDismissed() {
    }

    public void onShown() {
    }

    public void onFailedToShow(ShowError error) {
    }
}
