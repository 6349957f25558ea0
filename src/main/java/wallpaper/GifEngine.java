package wallpaper;

import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import consent.ConsentTask;

import id.quadanix.btswallpaper.service.MaterialLiveWallpaperService;

/**
 * The GIF live wallpaper's engine: drawTask (ConsentTask mode 11) draws the movie's frames on the
 * surface while the wallpaper is visible.
 */
public final class GifEngine extends WallpaperService.Engine {
    public ConsentTask drawTask;
    public Movie movie;
    public Handler handler;
    public boolean visible;
    public SurfaceHolder surfaceHolder;

    public GifEngine(MaterialLiveWallpaperService service) {
        service.super();
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            handler.post(drawTask);
        } else {
            handler.removeCallbacks(drawTask);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        visible = false;
        handler.removeCallbacks(drawTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(drawTask);
    }
}
