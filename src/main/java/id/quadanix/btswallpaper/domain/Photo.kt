package id.quadanix.btswallpaper.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One wallpaper of an album. The album carries the album number ("stage2"), which the top-up rules
 * read; fromNotif marks photos cached by a push refresh. Passed between screens as the "photo"
 * extra.
 */
data class Photo(
    val photoId: String,
    val album: String?,
    val created: String,
    val path: String,
    val thumbnail: String,
    val isFromNotif: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeString(album)
        parcel.writeString(created)
        parcel.writeString(path)
        parcel.writeString(thumbnail)
        parcel.writeInt(if (isFromNotif) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Appends to list, in order, the photos whose id it doesn't hold yet and returns them: a
         * photo is one photo by its id, whenever it was fetched (a cached album comes again from
         * the server).
         */
        @JvmStatic
        fun addNew(list: MutableList<Any?>, photos: Collection<*>): List<Photo> {
            val ids = list.mapTo(HashSet()) { (it as Photo).photoId }
            return photos.map { it as Photo }.filter { ids.add(it.photoId) }.also { list.addAll(it) }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel) = Photo(
                parcel.readString()!!, parcel.readString(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
        }
    }
}
