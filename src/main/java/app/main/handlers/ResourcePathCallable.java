/*
 * Copies a downloaded File into the app's internal files directory under a fixed name chosen by
 * kind. The names are custom_wallpaper for 0, gif_path for 1, and photo_temp.jpg for any other
 * kind. call returns the copy's result as a String, which the WallpaperActionHandler subscribed by
 * ImageSaveTarget receives.
 */
package app.main.handlers;

import android.content.Context;

import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import utils.ImageFiles;

public final class ResourcePathCallable implements Callable {

    public final int kind;
    public final File file;
    public final PhotoViewActivity activity;

    public ResourcePathCallable(File file, PhotoViewActivity activity, int kind) {
        this.kind = kind;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final Object call() throws IOException {
        int i = kind;
        Context context = this.activity;
        File resource = this.file;
        // A kind always writes the same name, so each copy targets the file an earlier one of that
        // kind produced. An IOException here reaches the subscription's error handler.
        switch (i) {
            case 0:
                File filesDir = context.getFilesDir();
                return String.valueOf(ImageFiles.copyToDirectory(resource, filesDir, "custom_wallpaper"));
            case 1:
                File filesDir2 = context.getFilesDir();
                return String.valueOf(ImageFiles.copyToDirectory(resource, filesDir2, "gif_path"));
            default:
                File filesDir3 = context.getFilesDir();
                return String.valueOf(ImageFiles.copyToDirectory(resource, filesDir3, "photo_temp.jpg"));
        }
    }
}
