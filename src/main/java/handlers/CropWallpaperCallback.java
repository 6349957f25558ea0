package handlers;

import app.main.handlers.WallpaperActionHandler;

import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import io.reactivex.functions.Consumer;

/**
 * Receives the stored crop on a worker thread and runs WallpaperActionHandler of the same kind on
 * the main thread: kind 1 opens the parallax live wallpaper preview.
 */
public final class CropWallpaperCallback implements Consumer, Runnable {
    public final PhotoViewActivity activity;
    public final int kind;
    public Object path;

    public CropWallpaperCallback(PhotoViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object path) {
        this.path = path;
        activity.runOnUiThread(this);
    }

    @Override
    public final void run() {
        new WallpaperActionHandler(activity, kind).invoke(path);
    }
}
