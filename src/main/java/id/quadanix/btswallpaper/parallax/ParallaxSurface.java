/*
 * Wallpaper engine that decodes the saved image once at creation and redraws it when it becomes
 * visible, when the surface changes and while the launcher scrolls. Each scroll sets the
 * controller's targets and posts easeTask at once on the main-thread handler. Each drawn frame
 * posts it again 16 ms later, so drawing and easing take turns. Every post is preceded by
 * removeCallbacks, so at most one step is queued.
 */
package id.quadanix.btswallpaper.parallax;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import consent.ConsentTask;

import java.io.File;

/**
 * The parallax wallpaper's engine. The image is drawn a fifth larger than needed to cover the
 * surface, and the spare part pans with the eased offsets.
 */
public final class ParallaxSurface extends WallpaperService.Engine {
    public final LiveWallpaperService service;
    public final ParallaxController controller = new ParallaxController(this);
    /**
     * Must follow the controller field, because initializers run in order and the task is built
     * with that controller.
     */
    public final ConsentTask easeTask = new ConsentTask(controller, 10);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SurfaceHolder surfaceHolder;
    public Bitmap bitmap;
    public boolean visible;

    public ParallaxSurface(LiveWallpaperService service) {
        // A WallpaperService.Engine is an inner class, so its super constructor needs the outer
        // service instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.surfaceHolder = surfaceHolder;
        // decodeFile gives null when the file is missing or unreadable, and then requestRedraw
        // draws nothing. A newly saved image shows only in a newly created engine.
        bitmap = BitmapFactory.decodeFile(new File(service.getFilesDir(), "custom_wallpaper").getPath());
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            requestRedraw();
        } else {
            // Cancels the pending step, which halts the easing loop until the wallpaper is visible
            // again.
            handler.removeCallbacks(easeTask);
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        requestRedraw();
    }

    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        controller.targetOffsetX = xOffset;
        controller.targetOffsetY = yOffset;
        handler.removeCallbacks(easeTask);
        // Starts easing at once toward the new targets instead of waiting for the next frame.
        handler.post(easeTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the handler from running a step for a destroyed engine.
        handler.removeCallbacks(easeTask);
    }

    /**
     * Draws the image at the current offsets, then runs the next easing step a frame later; that
     * step stops the loop once the offsets have reached their targets.
     */
    public void requestRedraw() {
        // Returning here posts no further step, which also ends the easing loop.
        if (!visible || bitmap == null) {
            return;
        }
        SurfaceHolder holder = surfaceHolder;
        Canvas canvas = holder.lockCanvas();
        // lockCanvas can return null while the surface is not ready; the next step is still
        // scheduled below.
        if (canvas != null) {
            // With a 1080x1920 canvas and a 1000x1000 bitmap, the scale is 1.2 * max(1.08, 1.92) =
            // 2.304, so the image is drawn at 2304x2304.
            float scale = 1.2F * Math.max((float) canvas.getWidth() / bitmap.getWidth(), (float) canvas.getHeight() / bitmap.getHeight());
            canvas.drawColor(Color.BLACK);
            // Translating before scaling keeps the shift in screen pixels. For the example, the
            // spare width is 1080 - 2304 = -1224; offset 0.5 shifts the image -612, which centres
            // it, 0 shows its left edge and 1 its right edge.
            canvas.translate((canvas.getWidth() - bitmap.getWidth() * scale) * controller.offsetX,
                    (canvas.getHeight() - bitmap.getHeight() * scale) * controller.offsetY);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, null);
            holder.unlockCanvasAndPost(canvas);
        }
        handler.removeCallbacks(easeTask);
        handler.postDelayed(easeTask, 16L);
    }
}
