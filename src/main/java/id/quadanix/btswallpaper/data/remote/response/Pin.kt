package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * One image of a board; the server sends the address of the image and of its thumbnail.
 */
data class Pin(
    @SerializedName("id") val id: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("thumbnail_url") val thumbnailUrl: String = ""
)
