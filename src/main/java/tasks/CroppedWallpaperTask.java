package tasks;

import android.net.Uri;

import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import utils.ImageFiles;

/**
 * Kind 1 copies the cropped image at uri to custom_wallpaper in the files directory, where the
 * parallax live wallpaper reads it, and returns the copy's path.
 */
public final class CroppedWallpaperTask implements Callable {
    public final Uri uri;
    public final PhotoViewActivity activity;

    public CroppedWallpaperTask(int kind, Uri uri, PhotoViewActivity activity) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object call() throws IOException {
        return ImageFiles.copyToDirectory(new File(uri.getPath()), activity.getFilesDir(), "custom_wallpaper").getPath();
    }
}
