/*
 * Runs when an ad callback completes and opens an image viewer on the target's current photo. Each
 * branch wraps the photo's path, or null when there is no photo, in a one-element list with its
 * own callbacks, builds an ImageGallery from it and shows the gallery's dialog with animation on.
 * When the gallery's image list is empty it logs a warning under the library name instead.
 */
package app.main.handlers;

import android.content.Context;
import android.util.Log;

import app.ads2.AdCallback;
import callbacks.FragmentCallbacks;
import fragments.PhotoDetailFragment;
import fragments.PhotoFragment;
import gallery.GalleryData;
import ui.ImageGallery;
import kotlin.collections.CollectionsKt;
import viewer.ViewerDialog;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

/**
 * The kind decides the type of target: 0 is a PhotoViewActivity, 1 is a PhotoFragment, and any
 * other value is a PhotoDetailFragment. A target of the wrong type throws ClassCastException when
 * onComplete runs.
 */
public final class ViewerLauncher implements AdCallback {
    /**
     * Cast to the type that kind selects only when onComplete runs.
     */
    public final Object target;
    /**
     * Final, so one launcher always opens the same kind of viewer.
     */
    public final int kind;

    public ViewerLauncher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                PhotoViewActivity activity = (PhotoViewActivity) target;
                int defIndex = PhotoViewActivity.DEFAULT_INDEX;
                // The photo comes from the activity's view model at completion time, not at
                // construction.
                Photo currentPhoto = activity.getViewModel().photo;
                GalleryData viewerData = new GalleryData(CollectionsKt.listOf(currentPhoto != null ? currentPhoto.getPath() : null), new PhotoViewCallbacks(activity, 4));
                ImageGallery imageGallery = new ImageGallery(activity, viewerData);
                // The viewer is only opened when there is at least one image to show
                if (!imageGallery.data.images.isEmpty()) {
                    ViewerDialog viewerDialog = imageGallery.dialog;
                    // The animation flag is set before the dialog is shown.
                    viewerDialog.animate = true;
                    viewerDialog.dialog.show();
                } else {
                    Log.w(imageGallery.context.getString(R.string.library_name),
                            "Images list cannot be empty! Viewer ignored.");
                }
                break;
            }
            case 1: {
                PhotoFragment fragment = (PhotoFragment) target;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the callback fires.
                Context context = fragment.requireContext();
                GalleryData fragmentViewerData = new GalleryData(CollectionsKt.listOf(
                        fragment.photo != null ? fragment.photo.getPath() : null),
                        new FragmentCallbacks(fragment, 17)
                );
                ImageGallery imageGallery = new ImageGallery(context, fragmentViewerData);
                if (!imageGallery.data.images.isEmpty()) {
                    ViewerDialog viewerDialog = imageGallery.dialog;
                    viewerDialog.animate = true;
                    viewerDialog.dialog.show();
                } else {
                    Log.w(imageGallery.context.getString(R.string.library_name),
                            "Images list cannot be empty! Viewer ignored.");
                }
                break;
            }
            default: {
                PhotoDetailFragment detailFragment = (PhotoDetailFragment) target;
                // Same flow as the PhotoFragment branch; only the target type and the callbacks
                // differ.
                Context context = detailFragment.requireContext();
                GalleryData fAViewerData = new GalleryData(CollectionsKt.listOf(
                        detailFragment.photo != null ? detailFragment.photo.getPath() : null),
                        new FragmentCallbacks(detailFragment, 18)
                );
                ImageGallery imageGallery = new ImageGallery(context, fAViewerData);
                if (!imageGallery.data.images.isEmpty()) {
                    ViewerDialog viewerDialog = imageGallery.dialog;
                    viewerDialog.animate = true;
                    viewerDialog.dialog.show();
                } else {
                    Log.w(imageGallery.context.getString(R.string.library_name),
                            "Images list cannot be empty! Viewer ignored.");
                }
                break;
            }
        }
    }
}
