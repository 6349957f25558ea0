package runners;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

/**
 * Kind 7 tells that the photo was saved.
 */
public final class DelayedRunnable implements Runnable {
    public final PhotoViewActivity activity;

    public DelayedRunnable(PhotoViewActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showMessage(activity.getString(R.string.photo_saved));
    }
}
