package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A photo fetched from the server, kept so that its album shows offline. The album has its spaces
 * replaced by hyphens.
 */
@Entity(tableName = "cached_photo")
public final class CachedPhotoEntity {
    @PrimaryKey
    @NonNull
    public final String photoId;
    public final String album;
    public final String created;
    public final String path;
    public final String thumbnail;
    public final boolean fromNotif;

    public CachedPhotoEntity(@NonNull String photoId, String album, String created, String path, String thumbnail, boolean fromNotif) {
        this.photoId = photoId;
        this.album = album;
        this.created = created;
        this.path = path;
        this.thumbnail = thumbnail;
        this.fromNotif = fromNotif;
    }
}
