package app.main.handlers;

import androidx.viewpager2.widget.ViewPager2;

import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

/**
 * The photo pager's page-change callback: the selected page becomes the view model's photo, and its
 * favourite state is looked up.
 */
public final class PhotoPageCallback extends ViewPager2.OnPageChangeCallback {
    public final PhotoViewActivity activity;

    public PhotoPageCallback(PhotoViewActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        Photo photo = (Photo) activity.pendingItems.get(position);
        activity.getViewModel().photo = photo;
        activity.checkFavoriteStatus(photo.getPhotoId());
    }
}
