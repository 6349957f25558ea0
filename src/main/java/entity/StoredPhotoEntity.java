/*
 * Room maps each instance to one row of stored_photo, with the photo's fields copied as plain
 * strings.
 */
package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite photo. An id of 0 lets the database number the row.
 */
@Entity(tableName = "stored_photo")
public final class StoredPhotoEntity {
    /**
     * Because ids grow with each insert, StoredPhotoDao.findAll orders by this column to show
     * recent favourites first.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    /**
     * This is not a key. The DAO looks rows up and deletes them by this value.
     */
    public final String photoId;
    public final String album;
    public final String created;
    public final String path;
    public final String thumbnail;

    public StoredPhotoEntity(int id, String photoId, String album, String created, String path, String thumbnail) {
        this.id = id;
        this.photoId = photoId;
        this.album = album;
        this.created = created;
        this.path = path;
        this.thumbnail = thumbnail;
    }
}
