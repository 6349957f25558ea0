package id.quadanix.btswallpaper.domain.repository;

import id.quadanix.btswallpaper.domain.Photo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Photos from the server (cached as they arrive), the cache read back by album, and the
 * favourites.
 */
public interface PhotoRepository {
    /**
     * The pins of one board of username, e.g. album "stage2"; fromNotif marks a push refresh.
     */
    Observable<List<Photo>> getPhoto(String username, String album, boolean fromNotif);

    /**
     * The cached photos of every album whose name starts with album, highest album number first.
     */
    Single<List<Photo>> getPhotoFromLocalSingle(String album);

    Single<List<Photo>> findFavById(String photoId);

    Single<List<Photo>> getFavorites();

    Completable insertToFav(Photo photo);

    Completable deleteFav(Photo photo);
}
