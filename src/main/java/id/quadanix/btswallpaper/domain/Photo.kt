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
