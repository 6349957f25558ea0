package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The pin list of one board: {"data": {"pins": [...]}}.
 */
data class ListPhotoPinterestResponse(
    @SerializedName("data") val data: PinList = PinList()
)

data class PinList(
    @SerializedName("pins") val pins: List<Pin> = emptyList()
)
