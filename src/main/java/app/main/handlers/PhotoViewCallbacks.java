/*
 * Gathers the photo viewer's callbacks into one class that acts on a PhotoViewActivity. bindImage
 * loads a String path or URL into an ImageView with Glide, onComplete stores the Play review info,
 * and accept finishes a wallpaper set. onChanged branches on kind to observe LiveData of Resource
 * states. Kind 0 fills the pager from the album list and jumps to the view model's photo; every
 * other kind drives the favourite icon and the shared isInitialized flag. Both ignore Loading and
 * Failure.
 */
package app.main.handlers;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import app.ads2.AdController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import io.reactivex.functions.Consumer;

public final class PhotoViewCallbacks implements
        Observer,
        Consumer,
        tasks.ResultCallback,
        app.imageloader.ImageBinder {

    /**
     * Only onChanged reads this; bindImage, onComplete and accept behave the same for every kind.
     */
    public final int kind;
    public final PhotoViewActivity activity;

    public PhotoViewCallbacks(PhotoViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.imageloader.ImageBinder
    public final void bindImage(ImageView imageView, Object obj) {
        // obj must be a String; any other type fails the cast with ClassCastException.
        String str = (String) obj;
        Glide.with(activity).load(str).into(imageView);
    }

    @Override // tasks.ResultCallback
    public final void onComplete(Task task) {
        // Only a successful task stores reviewInfo. On failure it keeps its earlier value, so
        // accept skips the review prompt if it was never set.
        if (task.isSuccessful()) {
            activity.reviewInfo = (ReviewInfo) task.getResult();
            return;
        }
        // The failure is reported to Crashlytics as the message "request review failed".
        FirebaseCrashlytics.getInstance().log("request review failed");
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = kind;
        PhotoViewActivity activity = this.activity;
        switch (i) {
            case 0:
                state.Resource resourceResult = (state.Resource) obj;
                // Loading returns early, so the pager keeps its current adapter until a result
                // arrives.
                if (resourceResult instanceof state.Loading) {
                    return;
                }
                if (resourceResult instanceof state.Success) {
                    // data is the album's list of photos.
                    Collection collection = (Collection) ((state.Success) resourceResult).data;
                    ArrayList arrayList = activity.pendingItems;
                    // This appends the photos the pager doesn't hold yet (the cached album comes
                    // again from the server). The adapter is rebuilt on each emission.
                    Photo.addNew(arrayList, collection);
                    PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(activity, activity);
                    ((ViewPager2) activity.getCachedView(R.id.viewPager)).setAdapter(photoPagerAdapter);
                    ViewPager2 viewPager2 = (ViewPager2) activity.getCachedView(R.id.viewPager);
                    PhotoPageCallback pagerCallback = new PhotoPageCallback(activity, 2);
                    // Registers the page change callback on the pager.
                    viewPager2.registerOnPageChangeCallback(pagerCallback);
                    ViewPager2 viewPager22 = (ViewPager2) activity.getCachedView(R.id.viewPager);
                    // Linear search for the first pending item whose path equals the view model
                    // photo's path; a null photo compares against null. With paths a, b, c and the
                    // current photo at b, the loop stops at i3 = 1. With no match it ends at -1,
                    // which is what setCurrentItem then receives.
                    Iterator it = arrayList.iterator();
                    int i3 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i3 = -1;
                            break;
                        }
                        String path = ((Photo) it.next()).getPath();
                        Photo photo = activity.getViewModel().photo;
                        if (Objects.equals(path, photo != null ? photo.getPath() : null)) {
                            break;
                        }
                        i3++;
                    }
                    // Passing false skips the scroll animation, so the pager opens directly on the
                    // found photo.
                    viewPager22.setCurrentItem(i3, false);
                    return;
                }
                // Failure, and any other Resource type, leaves the pager untouched.
                if (resourceResult instanceof state.Failure) {
                    return;
                } else {
                    return;
                }
            default:
                state.Resource resourceResult2 = (state.Resource) obj;
                if (resourceResult2 instanceof state.Loading) {
                    return;
                }
                if (resourceResult2 instanceof state.Success) {
                    // A non-empty list sets the flag and the filled icon, and an empty one clears
                    // the flag and shows the outline. These are the same two states that
                    // FavoriteToggleAction sets.
                    if (!((Collection) ((state.Success) resourceResult2).data).isEmpty()) {
                        activity.isInitialized = true;
                        ((AppCompatImageView) activity.getCachedView(R.id.btnFav)).setImageResource(R.drawable.ic_favorite);
                        return;
                    } else {
                        activity.isInitialized = false;
                        ((AppCompatImageView) activity.getCachedView(R.id.btnFav)).setImageResource(R.drawable.ic_favorite_border);
                        return;
                    }
                }
                if (resourceResult2 instanceof state.Failure) {
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        activity.hideLoading();
        // set_wallpaper_parallax reads as 0 when absent. Any value other than 2 shows the success
        // string through AdController with a NavigationAction; only 2 leads to the review prompt.
        if (((preferences.Prefs) activity.getPreferencesHolder().getValue()).sharedPreferences.getInt("set_wallpaper_parallax", 0) != 2) {
            String string = activity.getString(R.string.set_wallpaper_success);
            AdController.onPageClicked(activity, true, new NavigationAction(activity, string, 2));
            return;
        }
        // reviewInfo stays null until onComplete stores a successful request, and in that case no
        // prompt appears.
        ReviewInfo reviewInfo = activity.reviewInfo;
        if (reviewInfo != null) {
            ReviewManager reviewManager = activity.reviewManager;
            // Play shows the review dialog over this activity; nothing here waits for the flow to
            // finish.
            reviewManager.launchReviewFlow(activity, reviewInfo);
        }
    }
}
