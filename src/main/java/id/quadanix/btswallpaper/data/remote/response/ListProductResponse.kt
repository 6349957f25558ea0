/*
 * The shop's product list as Gson reads it from {"data": [...]}.
 */
package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName
import id.quadanix.btswallpaper.domain.Product

data class ListProductResponse(
    @SerializedName("data") val data: List<Product> = emptyList()
)
