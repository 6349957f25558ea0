package app.main.handlers;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import util.Checks;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import java.io.File;

import repository.FunctionWrapper;
import app.ads2.AdController;
import base.ActivityHost;
import executors.CallbackExecutors;
import observers.Subscriber;
import reactive.Flow;
import scheduling.SchedulerHelper;
import app.ads.FavoriteToastCallback;
import app.ads.PhotoUpdateObserver;
import app.ads.PhotoViewModel;

/**
 * The action code picks the button. Codes 1, 2, 3 and 5 load the current photo and pass it to
 * ImageSaveTarget modes 1, 2, 3 and 0.
 */
public final class PhotoViewClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PhotoViewActivity activity;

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
                Checks.checkNotNullParameter(host, "this$0");
                host.onBackPressed();
                break;
            }
            case 1: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                String string = host.getString(R.string.saving_photo);
                Checks.checkNotNullExpressionValue(string, "getString(R.string.saving_photo)");
                // The message is shown before the load starts, because the load finishes later in
                // the target callback.
                host.showMessage(string);
                RequestManager requestManager = Glide.c(host).c(host);
                requestManager.getClass();
                // Only this action loads a Bitmap. The other save paths load a File.
                RequestBuilder<Bitmap> builder = new RequestBuilder<>(requestManager.a, requestManager, Bitmap.class, requestManager.b).s(RequestManager.l);
                // A photo must already be selected here, because unlike the favorite branch there
                // is no null skip.
                Photo item = host.getViewModel().currentPhoto;
                Checks.checkNotNull(item);
                builder.F = item.getPath();
                builder.H = true;
                builder.v(new ImageSaveTarget(host, 1), builder, CallbackExecutors.DEFAULT);
                break;
            }
            case 2: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                RequestManager requestManager = Glide.c(host).c(host);
                requestManager.getClass();
                RequestBuilder<File> builder = new RequestBuilder<>(requestManager.a, requestManager, File.class, requestManager.b).s(RequestManager.m);
                Photo item = host.getViewModel().currentPhoto;
                Checks.checkNotNull(item);
                builder.F = item.getPath();
                builder.H = true;
                builder.v(new ImageSaveTarget(host, 2), builder, CallbackExecutors.DEFAULT);
                break;
            }
            case 3: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                // This runs before the download request is built, so its effects are in place when
                // the load begins.
                ActivityHost.beforeDownload(host);
                RequestManager requestManager = Glide.c(host).c(host);
                requestManager.getClass();
                RequestBuilder<File> builder = new RequestBuilder<>(requestManager.a, requestManager, File.class, requestManager.b).s(RequestManager.m);
                Photo item = host.getViewModel().currentPhoto;
                Checks.checkNotNull(item);
                builder.F = item.getPath();
                builder.H = true;
                builder.v(new ImageSaveTarget(host, 3), builder, CallbackExecutors.DEFAULT);
                break;
            }
            case 4: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                // The viewer is launched through the ad callback, so it opens only after the ad
                // flow calls back.
                AdController.showAd(host, false, new ViewerLauncher(host, 0));
                break;
            }
            case 5: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                RequestManager requestManager = Glide.c(host).c(host);
                requestManager.getClass();
                RequestBuilder<File> builder = new RequestBuilder<>(requestManager.a, requestManager, File.class, requestManager.b).s(RequestManager.m);
                Photo item = host.getViewModel().currentPhoto;
                Checks.checkNotNull(item);
                builder.F = item.getPath();
                builder.H = true;
                builder.v(new ImageSaveTarget(host, 0), builder, CallbackExecutors.DEFAULT);
                break;
            }
            default: {
                PhotoViewActivity host = this.activity;
                int defaultIndex = PhotoViewActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(host, "this$0");
                Photo photo = host.getViewModel().currentPhoto;
                // When no photo is selected, the click does nothing.
                if (photo != null) {
                    Subscriber subscriber;
                    // isFavorite chooses the operation: a favorite is deleted, otherwise it is
                    // inserted. The callback codes differ (0/1 and 1/0) to match.
                    if (host.isFavorite) {
                        PhotoViewModel viewModel = host.getViewModel();
                        FavoriteToggleAction onSuccess = new FavoriteToggleAction(host, 0);
                        viewModel.getClass();
                        Flow flow = SchedulerHelper.applySchedulers(viewModel.repository.deleteFav(photo), viewModel.scheduler);
                        subscriber = new Subscriber(new FavoriteToastCallback(onSuccess, 1), new FunctionWrapper(PhotoUpdateObserver.ON_DELETE, 29));
                        flow.subscribe(subscriber);
                        // The subscriber is tracked in the view model's disposables so it can be
                        // disposed together with them.
                        viewModel.disposables.add(subscriber);
                    } else {
                        PhotoViewModel viewModel = host.getViewModel();
                        FavoriteToggleAction onSuccess = new FavoriteToggleAction(host, 1);
                        viewModel.getClass();
                        Flow flow = SchedulerHelper.applySchedulers(viewModel.repository.insertToFav(photo), viewModel.scheduler);
                        subscriber = new Subscriber(new FavoriteToastCallback(onSuccess, 0), new FunctionWrapper(PhotoUpdateObserver.ON_INSERT, 28));
                        flow.subscribe(subscriber);
                        viewModel.disposables.add(subscriber);
                    }
                }
                break;
            }
        }
    }
}
