/*
 * Turns each Photo in an incoming list into a CachedPhotoEntity and hands the whole batch to the
 * repository's CachedPhotoDao in a single insertAll call. The list arrives through invoke, which
 * always returns Unit, and savePhotos does the work. Both kinds run identical code, so the kind
 * given at construction does not change the outcome; the repository is used only for its DAO.
 */
package repository;

import kotlin.collections.CollectionsKt;

import dao.CachedPhotoDao;

import entity.CachedPhotoEntity;

import kotlin.jvm.functions.Function1;

import id.quadanix.btswallpaper.domain.Photo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// Saves a non-empty list of received photos to the photo cache.
public final class PhotoListConsumer extends Lambda implements Function1 {
    public final PhotoRepositoryImpl repository;
    /**
     * Chosen by the creator; invoke and savePhotos both switch on it, but both branches of each
     * are identical.
     */
    public final int field;

    public PhotoListConsumer(PhotoRepositoryImpl repository, int kind) {
        super(1);
        this.field = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object object) {
        // Returning Unit lets the object stand as a Kotlin (List) -> Unit callback.
        Unit unit = Unit.INSTANCE;
        switch (this.field) {
            case 0:
                savePhotos((List) object);
                return unit;
            default:
                savePhotos((List) object);
                return unit;
        }
    }

    public final void savePhotos(List list) {
        int kind = this.field;
        PhotoRepositoryImpl impl = this.repository;
        switch (kind) {
            case 0:
                // A null list throws here, before the empty check.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // With an empty list nothing is built and insertAll is not called, so the cache is
                // left as it was.
                if (!((Collection) list).isEmpty()) {
                    CachedPhotoDao cachedPhotoDao = impl.cachedPhotoDao;
                    // toList yields a new list, so the loop reads a fixed snapshot of the photos.
                    Iterable iterable = (Iterable) CollectionsKt.toList((Iterable) list);
                    // Sizes the result to the list's element count, falling back to 10 only for
                    // iterables that are not collections.
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Photo photo : (Iterable<Photo>) iterable) {
                        Intrinsics.checkNotNullParameter(photo, "photo");
                        String photoId = photo.getPhotoId();
                        String album = photo.getAlbum();
                        Pattern compile = Pattern.compile(" ");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(album, "input");
                        // Every single space becomes one hyphen, so "Blue Sky" is cached as
                        // "Blue-Sky" and two adjacent spaces become two hyphens.
                        String replaceAll = compile.matcher(album).replaceAll("-");
                        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        String created = photo.getCreated();
                        String path = photo.getPath();
                        String thumb = photo.getThumbnail();
                        boolean isFromNotif = photo.isFromNotif();
                        // Id, created time, path, thumbnail and fromNotif are kept as they are;
                        // only the album is rewritten.
                        arrayList.add(new CachedPhotoEntity(photoId, replaceAll, created, path, thumb, isFromNotif));
                    }
                    // All entities of one list go to the DAO together, in list order.
                    cachedPhotoDao.insertAll(arrayList);
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                if (!((Collection) list).isEmpty()) {
                    CachedPhotoDao cachedPhotoDao = impl.cachedPhotoDao;
                    Iterable iterable = (Iterable) CollectionsKt.toList((Iterable) list);
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Photo photo : (Iterable<Photo>) iterable) {
                        Intrinsics.checkNotNullParameter(photo, "photo");
                        String photoId = photo.getPhotoId();
                        String album = photo.getAlbum();
                        Pattern compile = Pattern.compile(" ");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(album, "input");
                        String replaceAll = compile.matcher(album).replaceAll("-");
                        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        String created = photo.getCreated();
                        String path = photo.getPath();
                        String thumb = photo.getThumbnail();
                        boolean isFromNotif = photo.isFromNotif();
                        arrayList.add(new CachedPhotoEntity(photoId, replaceAll, created, path, thumb, isFromNotif));
                    }
                    cachedPhotoDao.insertAll(arrayList);
                }
                return;
        }
    }
}
