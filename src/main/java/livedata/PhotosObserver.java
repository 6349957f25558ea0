package livedata;

import androidx.lifecycle.Observer;

import java.util.List;

import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;
import state.Success;

/**
 * Observes the photo lists of the live-wallpaper grid (kind 19). The photos of each Success that the
 * screen doesn't hold yet are appended to its photos (a cached album comes again from the server); the
 * first photos to arrive show page 0, and scrolling shows the pages after it.
 */
public final class PhotosObserver implements Observer<Object> {
    public final Object target;

    public PhotosObserver(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        if (result instanceof Success) {
            LiveWallpaperActivity activity = (LiveWallpaperActivity) target;
            boolean firstPhotos = activity.photos.isEmpty();
            Photo.addNew(activity.photos, (List) ((Success) result).data);
            if (firstPhotos) {
                activity.showPhotos(activity.getPhotoPage(0));
            }
        }
    }
}
