package app.main.handlers;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.yi0;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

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

/**
 * Holds one activity. kind matters only in onChanged, where 0 handles the photo list result and
 * any other value handles the favorite lookup result. The other callbacks ignore kind.
 */
public final class PhotoViewCallbacks implements
        Observer,
        callbacks.ObserverCallback,
        tasks.ResultCallback,
        app.imageloader.ImageBinder {

    public final int kind;
    public final PhotoViewActivity activity;

    public PhotoViewCallbacks(PhotoViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.imageloader.ImageBinder
    public final void bindImage(ImageView imageView, Object obj) {
        // obj must be a String; any other type throws ClassCastException here.
        String str = (String) obj;
        PhotoViewActivity this$0 = activity;
        com.bumptech.glide.b_2.c(this$0).c(this$0).l(str).u(imageView);
    }

    @Override // tasks.ResultCallback
    public final void onResult(yi0 yi0Var) {
        int i = PhotoViewActivity.$r8$clinit;
        PhotoViewActivity this$0 = activity;
        // Only a successful task stores reviewInfo. On failure it keeps its earlier value, so
        // onWallpaperApplied skips the review prompt if it was never set.
        if (yi0Var.i()) {
            this$0.reviewInfo = (ReviewInfo) yi0Var.e();
            return;
        }
        // The failure is submitted to the reporting handler's worker as the message "request
        // review failed", stamped with the time elapsed since crashlyticsCore.d.
        v7.g_2 app = v7.g_2.b();
        app.a();
        a8.c_2 crashlyticsRegistrar = (a8.c_2) app.d.a(a8.c_2.class);
        // Without the Crashlytics component this callback throws instead of reporting.
        if (crashlyticsRegistrar == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        e8.m_2 crashlyticsCore = crashlyticsRegistrar.a;
        long currentTimeMillis = System.currentTimeMillis() - crashlyticsCore.d;
        crash.ReportingHandler reportingHandler = crashlyticsCore.g;
        crash.ReportRequest reportRequest = new crash.ReportRequest(reportingHandler, currentTimeMillis, "request review failed");
        reportingHandler.worker.submit(reportRequest);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = kind;
        PhotoViewActivity activity = this.activity;
        switch (i) {
            case 0:
                resource.ResourceResult resourceResult = (resource.ResourceResult) obj;
                int i2 = PhotoViewActivity.$r8$clinit;
                // Loading, error and any other result types leave the pager untouched.
                if (resourceResult instanceof resource.ResourceLoading) {
                    return;
                }
                if (resourceResult instanceof resource.ResourceSuccess) {
                    // Only the first element of data is used, and it must itself be a Collection
                    // of Photo.
                    Collection collection = (Collection) collections.Collections.first((Iterable) ((resource.ResourceSuccess) resourceResult).data);
                    ArrayList arrayList = activity.pendingItems;
                    // This appends rather than replaces, so every success emission adds its items
                    // again. The adapter is rebuilt on each emission.
                    arrayList.addAll(collection);
                    PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(activity, activity);
                    ((ViewPager2) activity.getCachedView(R.id.viewPager)).setAdapter(photoPagerAdapter);
                    ViewPager2 viewPager2 = (ViewPager2) activity.getCachedView(R.id.viewPager);
                    androidx.viewpager2.adapter.b_2 pagerCallback = new androidx.viewpager2.adapter.b_2(activity, 2);
                    // Registers the page change callback on the pager.
                    ((List) viewPager2.c.b).add(pagerCallback);
                    ViewPager2 viewPager22 = (ViewPager2) activity.getCachedView(R.id.viewPager);
                    // Searches for the first item whose path equals the current photo's path.
                    // Objects.equals lets a null photo match an item with a null path. With no
                    // match, i3 becomes -1 and that value reaches the pager.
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
                    viewPager22.b(i3, false);
                    return;
                }
                if (resourceResult instanceof resource.ResourceError) {
                    return;
                } else {
                    return;
                }
            default:
                resource.ResourceResult resourceResult2 = (resource.ResourceResult) obj;
                int i4 = PhotoViewActivity.$r8$clinit;
                if (resourceResult2 instanceof resource.ResourceLoading) {
                    return;
                }
                if (resourceResult2 instanceof resource.ResourceSuccess) {
                    // A non-empty result sets isInitialized and the filled icon; an empty one
                    // clears both. FavoriteToggleAction sets the same pair.
                    if (!((Collection) ((resource.ResourceSuccess) resourceResult2).data).isEmpty()) {
                        activity.isInitialized = true;
                        ((AppCompatImageView) activity.getCachedView(R.id.btnFav)).setImageResource(R.drawable.ic_favorite);
                        return;
                    } else {
                        activity.isInitialized = false;
                        ((AppCompatImageView) activity.getCachedView(R.id.btnFav)).setImageResource(R.drawable.ic_favorite_border);
                        return;
                    }
                }
                if (resourceResult2 instanceof resource.ResourceError) {
                    return;
                } else {
                    return;
                }
        }
    }

    @Override // callbacks.ObserverCallback
    public final void onWallpaperApplied(Object obj) {
        int i = PhotoViewActivity.$r8$clinit;
        PhotoViewActivity this$0 = activity;
        this$0.hideLoading();
        // Any value but 2 (0 when unset) shows the success message through AdController. Only 2
        // reaches the review flow, and only once reviewInfo is set.
        if (((prefs.PreferenceHolderAccess) this$0.preferencesHolder.getValue()).preferences.getInt("set_wallpaper_parallax", 0) != 2) {
            String string = this$0.getString(R.string.set_wallpaper_success);
            AdController.onPageClicked(this$0, true, new NavigationAction(this$0, string, 2));
            return;
        }
        ReviewInfo reviewInfo = this$0.reviewInfo;
        if (reviewInfo != null) {
            zd.e_2 reviewManager = this$0.reviewManager;
            // Opens the Play review dialog wrapper directly with the confirmation intent, the
            // current system UI flags and a receiver that reports into resultHolder.
            Intent intent = new Intent(this$0, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", ((review.ConfirmationInfo) reviewInfo).confirmationIntent);
            intent.putExtra("window_flags", this$0.getWindow().getDecorView().getWindowSystemUiVisibility());
            results.ResultHolder resultHolder = new results.ResultHolder(22);
            intent.putExtra("result_receiver", new review.ResultReceiverProxy((Handler) reviewManager.c, resultHolder));
            this$0.startActivity(intent);
            yi0 reviewFlow = (yi0) resultHolder.result;
            // Two listeners are attached to the review task, both running on callbackExecutor;
            // nothing here waits for completion.
            listeners.ListenerAdapter adapter = new listeners.ListenerAdapter(7);
            executors.CallbackExecutor callbackExecutor = s7.d_2.a;
            ((k6.n_2) reviewFlow.c).a(new tasks.TaskListenerDispatcher(callbackExecutor, (tasks.ResultCallback) adapter));
            reviewFlow.c();
            listeners.ListenerAdapter adapter2 = new listeners.ListenerAdapter(8);
            ((k6.n_2) reviewFlow.c).a(new tasks.TaskListenerDispatcher((Executor) callbackExecutor, (tasks.CompleteCallback) adapter2));
            reviewFlow.c();
        }
    }
}
