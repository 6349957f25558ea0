/*
 * Static helpers that set a bitmap as the home or lock screen wallpaper and complete a
 * CompletableFuture with a value or an error.
 */
package app.main.handlers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class WallpaperHelper {
    public static int setHomeWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        // Flag 1 is WallpaperManager.FLAG_SYSTEM, so only the home screen changes; the null crop
        // hint uses the whole bitmap.
        return wallpaperManager.setBitmap(bitmap, null, true, 1);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void failFuture(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    public static void failFutureWithHttpError(CompletableFuture future, HttpException error) {
        future.completeExceptionally(error);
    }

    public static int setLockWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        // Flag 2 is FLAG_LOCK, so only the lock screen changes.
        return wallpaperManager.setBitmap(bitmap, null, true, 2);
    }
}
