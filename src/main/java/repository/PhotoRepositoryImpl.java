package repository;

import dao.CachedPhotoDao;
import dao.StoredPhotoDao;

import id.quadanix.btswallpaper.data.remote.service.ApiService;
import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.domain.repository.PhotoRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoRepositoryImpl implements PhotoRepository {
    /**
     * A board holds at most this many pins; the top-up rules count an album as full near it.
     */
    public static final int PINS_PER_ALBUM = 50;
    public final ApiService apiService;
    public final CachedPhotoDao cachedPhotoDao;
    public final StoredPhotoDao storedPhotoDao;

    public PhotoRepositoryImpl(ApiService apiService, CachedPhotoDao cachedPhotoDao, StoredPhotoDao storedPhotoDao) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
        this.cachedPhotoDao = cachedPhotoDao;
        this.storedPhotoDao = storedPhotoDao;
    }

    /**
     * The photos are tagged with the album they were fetched for and cached before they reach the
     * subscriber.
     */
    @Override
    public final Observable<List<Photo>> getPhoto(String username, String album, boolean fromNotif) {
        return this.apiService.getPins(username, album, PINS_PER_ALBUM)
                .map(new FunctionWrapper(new PinListMapper(album, fromNotif, 0), 0))
                .doOnNext(new FunctionWrapper(new PhotoListConsumer(this, 0), 2));
    }

    @Override
    public final Single<List<Photo>> getPhotoFromLocalSingle(String album) {
        // Albums are cached with hyphens for spaces, so the name is looked up the same way.
        String cachedAlbum = album.replace(' ', '-');
        return Single.fromCallable(() -> this.cachedPhotoDao.findByAlbum(cachedAlbum))
                .map(new FunctionWrapper(PhotoListMapper.PHOTO_MAPPER_PIN, 3));
    }

    @Override
    public final Single<List<Photo>> findFavById(String photoId) {
        return Single.fromCallable(() -> this.storedPhotoDao.findById(photoId))
                .map(new FunctionWrapper(PhotoListMapper.PHOTO_MAPPER_LIST, 1));
    }

    @Override
    public final Single<List<Photo>> getFavorites() {
        return Single.fromCallable(this.storedPhotoDao::findAll)
                .map(new FunctionWrapper(PhotoListMapper.PHOTO_MAPPER_ITEMS, 5));
    }

    @Override
    public final Completable insertToFav(Photo photo) {
        return Completable.fromAction(new PhotoSaveRunnable(this, photo, 1));
    }

    @Override
    public final Completable deleteFav(Photo photo) {
        return Completable.fromAction(new PhotoSaveRunnable(this, photo, 0));
    }
}
