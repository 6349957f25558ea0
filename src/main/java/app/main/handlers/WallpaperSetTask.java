/*
 * Decodes the image at a content Uri and sets it as wallpaper. The result is Unit, the
 * WallpaperHelper return value, or a Toast on failure.
 */
package app.main.handlers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import timber.log.Timber;
import types.WallpaperTypes;
import utils.ImageFiles;

public final class WallpaperSetTask implements Callable {

    public final PhotoViewActivity activity;
    public final Uri uri;
    public final int wallpaperType;

    public WallpaperSetTask(PhotoViewActivity activity, Uri uri, int wallpaperType) {
        this.activity = activity;
        this.uri = uri;
        this.wallpaperType = wallpaperType;
    }

    @Override
    public final Object call() {
        Uri uri = this.uri;
        int i2 = wallpaperType;
        try {
            Bitmap images = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            int i3 = Build.VERSION.SDK_INT;
            Object obj = Unit.INSTANCE;
            // Below API 24, the decoded bitmap is set unchanged with no target choice. From 24 on,
            // it first passes through ImageFiles.prepareWallpaperBitmap.
            if (i3 < 24) {
                wallpaperManager.setBitmap(images);
                return obj;
            }
            // Ordinal 0 goes to WallpaperHelper.setHomeWallpaper, 1 to setLockWallpaper, and 2 to
            // the one-argument setBitmap. Anything else throws NoWhenBranchMatchedException, which
            // the catch below turns into a toast.
            int ordinal = WallpaperTypes.ordinalOf(i2);
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    wallpaperManager.setBitmap(ImageFiles.prepareWallpaperBitmap(activity, images));
                    return obj;
                }
                return WallpaperHelper.setLockWallpaper(wallpaperManager, ImageFiles.prepareWallpaperBitmap(activity, images));
            }
            return WallpaperHelper.setHomeWallpaper(wallpaperManager, ImageFiles.prepareWallpaperBitmap(activity, images));
        } catch (Exception e) {
            Timber.e(e);
            String localizedMessage = e.getLocalizedMessage();
            Toast makeText = Toast.makeText(activity, localizedMessage, Toast.LENGTH_SHORT);
            makeText.show();
            return makeText;
        }
    }
}
