/*
 * Shares a finished image file from the photo screen. run turns the file path into a content URI
 * and wraps it in a send intent. It then dismisses the loading dialog and opens the system
 * chooser. The kind argument is not stored, so every instance behaves the same.
 */
package actions;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.io.File;

/**
 * Kind 6 shares the image file at path through the app's FileProvider and hides the loading dialog.
 */
public final class DelayedAction implements Runnable {
    public final PhotoViewActivity activity;
    public final String path;

    public DelayedAction(int kind, PhotoViewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        // getUriForFile throws IllegalArgumentException if no provider with this authority is
        // configured to cover the file's location.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        // The read grant lets the app the user picks open the content URI without needing its own
        // storage access.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.hideLoading();
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_photo)));
    }
}
