/*
 * Room implements the abstract methods over the favourites table. findById returns an empty list
 * when the photo is not stored.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import entity.StoredPhotoEntity;

import java.util.List;

/**
 * The favourites.
 */
@Dao
public abstract class StoredPhotoDao {
    public final RoomDatabase database;

    public StoredPhotoDao(RoomDatabase database) {
        this.database = database;
    }

    @Insert
    public abstract void insert(StoredPhotoEntity photo);

    @Query("DELETE FROM stored_photo WHERE photoId = :photoId")
    public abstract void deleteById(String photoId);

    @Query("SELECT * FROM stored_photo WHERE photoId = :photoId")
    public abstract List<StoredPhotoEntity> findById(String photoId);

    /**
     * Ids are assigned in increasing order, so this lists the newest favourite first.
     */
    @Query("SELECT * FROM stored_photo ORDER BY id DESC")
    public abstract List<StoredPhotoEntity> findAll();
}
