/*
 * Takes the path string of a copied image and starts the next wallpaper step on the
 * PhotoViewActivity, chosen by kind. invoke casts its argument to String, calls handleResult and
 * returns Unit, so it can serve as an RxJava onNext through FunctionWrapper. Kind 0 opens the crop
 * screen, and kind 1 opens the live wallpaper picker. Kind 2 crops, or opens a live wallpaper
 * preview when the photo is a GIF. Other kinds post a delayed action that carries the path.
 */
package app.main.handlers;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.parallax.LiveWallpaperService;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;
import id.quadanix.btswallpaper.service.MaterialLiveWallpaperService;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WallpaperActionHandler extends Lambda implements Function1 {

    public final int kind;
    public final PhotoViewActivity activity;

    public WallpaperActionHandler(PhotoViewActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleResult((String) obj);
                return obj2;
            case 1:
                handleResult((String) obj);
                return obj2;
            case 2:
                handleResult((String) obj);
                return obj2;
            default:
                handleResult((String) obj);
                return obj2;
        }
    }

    public final void handleResult(String path) {
        int i = kind;
        switch (i) {
            case 0: {
                // The flag is set before the crop starts; kind 2 reaches startCrop without setting
                // it.
                activity.isPendingCrop = true;
                Uri parse = Uri.parse("file://" + path);
                activity.startCrop(parse);
                return;
            }
            case 1:
                // This kind ignores the path, and the loading indicator is hidden before either
                // intent is tried.
                activity.hideLoading();
                try {
                    // This tries the preview for LiveWallpaperService first, falls back to the
                    // general live wallpaper chooser, and shows a toast only if both fail.
                    activity.startActivity(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER").putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, LiveWallpaperService.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException unused) {
                    try {
                        activity.startActivity(new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(activity, R.string.toast_failed_launch_wallpaper_chooser, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case 2: {
                Photo photo = activity.getViewModel().photo;
                // The GIF test uses the view model photo's path, not the copied path passed in,
                // and is case-sensitive.
                if (StringsKt.endsWith(photo.getPath(), ".gif", false)) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        // The current wallpaper is cleared first. An IOException here is only
                        // printed, and the preview still opens.
                        wallpaperManager.clear();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    // Unlike kind 1, which targets LiveWallpaperService, this preview targets
                    // MaterialLiveWallpaperService.
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, MaterialLiveWallpaperService.class));
                    activity.startActivity(intent);
                } else {
                    Uri parse = Uri.parse("file://" + path);
                    activity.startCrop(parse);
                }
                return;
            }
            default: {
                // Posts on the current thread's looper. ImageSaveTarget delivers kind 3 on the
                // main thread, which has one; on a thread without a looper the action is dropped.
                Looper mainLooper = Looper.myLooper();
                if (mainLooper != null) {
                    new Handler(mainLooper).postDelayed(new actions.DelayedAction(6, activity, path), 1000L);
                }
                return;
            }
        }
    }
}
