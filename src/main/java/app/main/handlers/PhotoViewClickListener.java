/*
 * Handles the photo viewer's buttons, with the action number fixed at construction choosing the
 * work. Action 0 goes back and action 4 passes a ViewerLauncher to AdController. Actions 1, 2, 3
 * and 5 load the current photo with Glide into an ImageSaveTarget tagged with a code, and any
 * other value adds or removes the photo as a favorite through the view model's repository. The
 * current photo always comes from host.getViewModel().photo.
 */
package app.main.handlers;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.io.File;

import repository.FunctionWrapper;
import app.ads2.AdController;
import base.BaseActivity;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.Completable;
import util.SchedulerExtensions;
import app.ads.FavoriteToastCallback;
import app.ads.PhotoUpdateObserver;
import app.ads.PhotoViewModel;
import kotlin.text.StringsKt;

public final class PhotoViewClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PhotoViewActivity activity;

    /**
     * Any action above 5 or below 0 runs the favorite toggle.
     */
    public PhotoViewClickListener(PhotoViewActivity photoViewActivity, int i) {
        this.action = i;
        this.activity = photoViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Delegates to the activity's back handling, the same as the system back key.
                host.onBackPressed();
                break;
            }
            case 1: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                String string = host.getString(R.string.saving_photo);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.saving_photo)");
                // The message appears before the load starts, since Glide delivers the image to
                // the target later.
                host.showMessage(string);
                RequestManager requestManager = Glide.with(host);
                // getClass() here only makes a null RequestManager throw NullPointerException
                // before the builder is used.
                requestManager.getClass();
                // Only this action loads a Bitmap, but a GIF as its File so that its frames are
                // saved. The other save paths load a File.
                RequestBuilder<?> builder = requestManager.asBitmap();
                Photo item = host.getViewModel().photo;
                // A missing photo throws here, unlike the favorite branch, which silently does
                // nothing.
                Intrinsics.checkNotNull(item);
                // The check is case-sensitive: a path ending in .gif is loaded as a File, but one
                // ending in .GIF goes through asBitmap.
                if (StringsKt.endsWith(item.getPath(), ".gif", false)) {
                    builder = requestManager.downloadOnly();
                }
                builder = builder.load(item.getPath());
                // The second ImageSaveTarget argument tags which action issued the load: 1 here,
                // and 2, 3 and 0 in the other save branches.
                builder.into(new ImageSaveTarget(host, 1));
                break;
            }
            case 2: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                RequestManager requestManager = Glide.with(host);
                requestManager.getClass();
                // downloadOnly yields the downloaded File rather than a decoded image.
                RequestBuilder<File> builder = requestManager.downloadOnly();
                Photo item = host.getViewModel().photo;
                Intrinsics.checkNotNull(item);
                builder = builder.load(item.getPath());
                builder.into(new ImageSaveTarget(host, 2));
                break;
            }
            case 3: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The loading indicator is shown before the download, and this listener does not
                // hide it.
                BaseActivity.showLoading(host);
                RequestManager requestManager = Glide.with(host);
                requestManager.getClass();
                RequestBuilder<File> builder = requestManager.downloadOnly();
                Photo item = host.getViewModel().photo;
                Intrinsics.checkNotNull(item);
                builder = builder.load(item.getPath());
                builder.into(new ImageSaveTarget(host, 3));
                break;
            }
            case 4: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Starts nothing itself; AdController receives the flag false and a ViewerLauncher
                // for this activity.
                AdController.onPageClicked(host, false, new ViewerLauncher(host, 0));
                break;
            }
            case 5: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                RequestManager requestManager = Glide.with(host);
                requestManager.getClass();
                RequestBuilder<File> builder = requestManager.downloadOnly();
                Photo item = host.getViewModel().photo;
                Intrinsics.checkNotNull(item);
                builder = builder.load(item.getPath());
                // This is the same download as actions 2 and 3, but tagged 0 and without a message
                // or a loading indicator.
                builder.into(new ImageSaveTarget(host, 0));
                break;
            }
            default: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Photo photo = host.getViewModel().photo;
                // With no photo loaded, the click does nothing.
                if (photo != null) {
                    CallbackCompletableObserver subscriber;
                    // isInitialized chooses the operation: a favorite is deleted, otherwise it is
                    // inserted. The callback codes differ (0/1 and 1/0) to match.
                    if (host.isInitialized) {
                        PhotoViewModel viewModel = host.getViewModel();
                        FavoriteToggleAction onSuccess = new FavoriteToggleAction(host, 0);
                        viewModel.getClass();
                        // applySchedulers attaches the view model's scheduler provider to the
                        // repository's delete before anything subscribes.
                        Completable flow = SchedulerExtensions.applySchedulers(viewModel.repository.deleteFav(photo), viewModel.schedulerProvider);
                        // In RxJava's CallbackCompletableObserver the first argument handles
                        // errors and the second runs on completion, so the favorite toast callback
                        // fires only after a successful delete.
                        subscriber = new CallbackCompletableObserver(new FunctionWrapper(PhotoUpdateObserver.ON_DELETE, 29), new FavoriteToastCallback(onSuccess, 1));
                        flow.subscribe(subscriber);
                        // The subscription is kept in viewModel.disposables with the view model's
                        // other subscriptions.
                        viewModel.disposables.add(subscriber);
                    } else {
                        PhotoViewModel viewModel = host.getViewModel();
                        FavoriteToggleAction onSuccess = new FavoriteToggleAction(host, 1);
                        viewModel.getClass();
                        Completable flow = SchedulerExtensions.applySchedulers(viewModel.repository.insertToFav(photo), viewModel.schedulerProvider);
                        // This uses the same wiring as the delete branch, with the insert
                        // Completable, the ON_INSERT error handler and the other toast code.
                        subscriber = new CallbackCompletableObserver(new FunctionWrapper(PhotoUpdateObserver.ON_INSERT, 28), new FavoriteToastCallback(onSuccess, 0));
                        flow.subscribe(subscriber);
                        viewModel.disposables.add(subscriber);
                    }
                }
                break;
            }
        }
    }
}
