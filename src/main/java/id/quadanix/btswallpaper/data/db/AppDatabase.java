/*
 * Room database over the two entity tables, with one DAO accessor for each that Room implements;
 * changing either entity needs the version raised past 1 before Room opens the file.
 */
package id.quadanix.btswallpaper.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.CachedPhotoDao;
import dao.StoredPhotoDao;

import entity.CachedPhotoEntity;
import entity.StoredPhotoEntity;

/**
 * The device database "app-database": the photo cache and the favourites.
 */
@Database(entities = {CachedPhotoEntity.class, StoredPhotoEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Returns the DAO of the CachedPhotoEntity table.
    public abstract CachedPhotoDao photoDao();

    // Returns the DAO of the StoredPhotoEntity table.
    public abstract StoredPhotoDao adsDao();
}
