/*
 * Room implements these queries over the cached_photo table.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity.CachedPhotoEntity;

import java.util.List;

/**
 * The photo cache. A photo fetched again replaces its row.
 */
@Dao
public interface CachedPhotoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CachedPhotoEntity> photos);

    /**
     * This is a prefix match. For "gif", the order is "gif12", "gif2", "gif1", then "gif", with
     * photos within an album ordered by photoId.
     */
    @Query("SELECT * FROM cached_photo WHERE album LIKE :album || '%' ORDER BY length(album) DESC, album DESC, photoId")
    List<CachedPhotoEntity> findByAlbum(String album);
}
