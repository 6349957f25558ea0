package app.ads;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import config.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;

import repository.FunctionWrapper;

import scheduler.SchedulerProvider;

import util.SchedulerExtensions;

/**
 * Albums, favourites and the photo on screen. photosLiveData gets the lists of an album as they
 * come (cache first, then the server's top-ups), each as a state.Success or state.Failure;
 * favorite gets the favourite check of the photo on screen.
 */
public final class PhotoViewModel extends BaseViewModel {
    public final PhotoRepository repository;
    public final SchedulerProvider schedulerProvider;
    public final MutableLiveData photosLiveData = new MutableLiveData();
    public final MutableLiveData favorite = new MutableLiveData();
    public Photo photo;

    public PhotoViewModel(PhotoRepository repository, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Shows the cached photos of the albums named query plus a number, then asks the boards of
     * user for more while the album is below its target count (PhotoListHandler).
     */
    public final void loadPhotos(String user, String query) {
        this.disposables.add(SchedulerExtensions.applySchedulers(this.repository.getPhotoFromLocalSingle(query), this.schedulerProvider)
                .subscribe(new FunctionWrapper(new PhotoListHandler(this, query, user), 22), new FunctionWrapper(new ErrorHandlerReference(this, 0), 23)));
    }

    /**
     * Fetches album name from the boards of user and publishes it (ResultPublisher).
     */
    public static final void requestPhotos(PhotoViewModel viewModel, String name, String user) {
        viewModel.disposables.add(SchedulerExtensions.applySchedulers(viewModel.repository.getPhoto(user, name, false), viewModel.schedulerProvider)
                .subscribe(new FunctionWrapper(new ResultPublisher(viewModel, 0), 24), new FunctionWrapper(new ResultPublisher(viewModel, 1), 25)));
    }

    /**
     * Refreshes album name of the settings' user into the cache.
     */
    public static final void loadAlbum(PhotoViewModel viewModel, String name) {
        viewModel.disposables.add(SchedulerExtensions.applySchedulers(viewModel.repository.getPhoto(AppSettings.username, name, false), viewModel.schedulerProvider)
                .subscribe(new FunctionWrapper(PhotoUpdateObserver.PHOTO_UPDATE_OBSERVER_3, 26), new FunctionWrapper(new ErrorHandlerReference(viewModel, 1), 27)));
    }

    /**
     * Publishes the favourites to photosLiveData.
     */
    public final void loadFavorites() {
        this.disposables.add(SchedulerExtensions.applySchedulers(this.repository.getFavorites(), this.schedulerProvider)
                .subscribe(new FunctionWrapper(new ResultPublisher(this, 2), 28), new FunctionWrapper(new ResultPublisher(this, 3), 29)));
    }
}
