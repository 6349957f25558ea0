/*
 * Converts entity lists read from the database back into domain Photo objects, one Photo per
 * entity in the same order. invoke casts its argument to a List and defers to mapPhotos, whose
 * branch is picked by the kind of the instance used, so handing an instance a list of the other
 * entity type fails with a ClassCastException inside the loop.
 */
package repository;

import kotlin.collections.CollectionsKt;

import entity.CachedPhotoEntity;
import entity.StoredPhotoEntity;

import kotlin.jvm.functions.Function1;

import id.quadanix.btswallpaper.domain.Photo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Maps stored (kinds 0 and 1) or cached (other kinds) photo entities to photos.
public final class PhotoListMapper extends Lambda implements Function1 {
    /**
     * Kind 0; expects StoredPhotoEntity items.
     */
    public static final PhotoListMapper PHOTO_MAPPER_LIST = new PhotoListMapper(0);
    public static final PhotoListMapper PHOTO_MAPPER_ITEMS = new PhotoListMapper(1);
    /**
     * Kind 2; reads CachedPhotoEntity items, exactly as PHOTO_MAPPER_DEFAULT does.
     */
    public static final PhotoListMapper PHOTO_MAPPER_PIN = new PhotoListMapper(2);
    public static final PhotoListMapper PHOTO_MAPPER_DEFAULT = new PhotoListMapper(3);
    public final int field;

    public PhotoListMapper(int kind) {
        super(1);
        this.field = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.field) {
            case 0:
                return mapPhotos((List) object);
            case 1:
                return mapPhotos((List) object);
            case 2:
                return mapPhotos((List) object);
            default:
                return mapPhotos((List) object);
        }
    }

    /**
     * Returns a new ArrayList in input order; the input list is only read.
     */
    public final ArrayList mapPhotos(List list) {
        switch (this.field) {
            case 0: {
                // A null list throws here; an empty list gives an empty ArrayList.
                Intrinsics.checkNotNullParameter(list, "list");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (StoredPhotoEntity entity : (Iterable<StoredPhotoEntity>) iterable) {
                    // A null element throws before any of its fields are read.
                    Intrinsics.checkNotNullParameter(entity, "photo");
                    // Stored entities carry no notification flag, so false is supplied; the album
                    // is copied as stored, so one saved as "Blue-Sky" comes back hyphenated.
                    arrayList.add(new Photo(entity.photoId, entity.album, entity.created, entity.path, entity.thumbnail, false));
                }
                return arrayList;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "it");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (StoredPhotoEntity entity : (Iterable<StoredPhotoEntity>) iterable) {
                    Intrinsics.checkNotNullParameter(entity, "photo");
                    arrayList.add(new Photo(entity.photoId, entity.album, entity.created, entity.path, entity.thumbnail, false));
                }
                return arrayList;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(list, "list");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CachedPhotoEntity entity : (Iterable<CachedPhotoEntity>) iterable) {
                    Intrinsics.checkNotNullParameter(entity, "photo");
                    // Cached entities keep their own fromNotif, copied through unchanged.
                    arrayList.add(new Photo(entity.photoId, entity.album, entity.created, entity.path, entity.thumbnail, entity.fromNotif));
                }
                return arrayList;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "list");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CachedPhotoEntity entity : (Iterable<CachedPhotoEntity>) iterable) {
                    Intrinsics.checkNotNullParameter(entity, "photo");
                    arrayList.add(new Photo(entity.photoId, entity.album, entity.created, entity.path, entity.thumbnail, entity.fromNotif));
                }
                return arrayList;
            }
        }
    }
}
