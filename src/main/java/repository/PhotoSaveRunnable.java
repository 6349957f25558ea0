/*
 * Adds a photo to, or removes it from, the stored-photo table when run as an RxJava Action. Both
 * paths go through the DAO's RoomDatabase inside an explicit transaction, and both refuse to run
 * on the main thread.
 */
package repository;

import io.reactivex.functions.Action;

import dao.StoredPhotoDao;

import androidx.room.RoomDatabase;

import entity.StoredPhotoEntity;

import id.quadanix.btswallpaper.domain.Photo;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

// Operation 0 deletes the photo by its id, any other operation stores it.
public final class PhotoSaveRunnable implements Action {
    public final PhotoRepositoryImpl repository;
    public final Photo photo;
    public final int operation;

    public PhotoSaveRunnable(PhotoRepositoryImpl repository, Photo photo, int i) {
        this.operation = i;
        this.repository = repository;
        this.photo = photo;
    }

    @Override
    public final void run() {
        int operation = this.operation;
        Photo photo = this.photo;
        PhotoRepositoryImpl owner = this.repository;
        switch (operation) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(photo, "$photo");
                String photoId = photo.getPhotoId();
                StoredPhotoDao photoDao = owner.storedPhotoDao;
                RoomDatabase database = photoDao.database;
                // Room throws here when called on the main thread, so this Action must run on a
                // background scheduler.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Deletes by photo id alone, so no other field of the photo matters for
                    // removal.
                    photoDao.deleteById(photoId);
                    // Marked successful only after deleteById returns; if it throws, the finally
                    // block ends the transaction unmarked and Room rolls it back.
                    database.setTransactionSuccessful();
                    return;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(photo, "$photo");
                String photoId = photo.getPhotoId();
                String album = photo.getAlbum();
                Pattern compile = Pattern.compile(" ");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Intrinsics.checkNotNullParameter(album, "input");
                // Same album rule as the cache: "Blue Sky" is stored as "Blue-Sky".
                String replaceAll = compile.matcher(album).replaceAll("-");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                String created = photo.getCreated();
                String path = photo.getPath();
                String thumbnail = photo.getThumbnail();
                // The stored entity has no place for fromNotif, so that flag is not saved.
                StoredPhotoEntity entity = new StoredPhotoEntity(0, photoId, replaceAll, created, path, thumbnail);
                StoredPhotoDao photoDao = owner.storedPhotoDao;
                RoomDatabase database = photoDao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Same transaction pattern as delete: the insert commits only if it returns
                    // without throwing.
                    photoDao.insert(entity);
                    database.setTransactionSuccessful();
                    return;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
