package id.quadanix.btswallpaper.parallax;

import android.service.wallpaper.WallpaperService;

/**
 * Live wallpaper that shows the cropped image saved in the files dir as "custom_wallpaper",
 * panning it as the home screen pages scroll.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ParallaxSurface(this);
    }
}
