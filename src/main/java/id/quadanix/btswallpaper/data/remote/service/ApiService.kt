/*
 * Retrofit declarations of the app's three server calls. The ads config takes a full address
 * through @Url, which replaces the base URL. The pins and the product list resolve against the
 * base URL the Retrofit instance was built with.
 */
package id.quadanix.btswallpaper.data.remote.service

import id.quadanix.btswallpaper.data.remote.response.AdsJsonResponse
import id.quadanix.btswallpaper.data.remote.response.ListPhotoPinterestResponse
import id.quadanix.btswallpaper.data.remote.response.ListProductResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * The ads config, from a full address (AdsJsonSources.urls).
     */
    @GET
    fun getAdsJson(@Url url: String): Single<AdsJsonResponse>

    /**
     * At most limit pins of one board of username.
     */
    @GET("boards/{username}/{album}/pins/")
    fun getPins(
        @Path("username") username: String,
        @Path("album") album: String,
        @Query("limit") limit: Int
    ): Observable<ListPhotoPinterestResponse>

    /**
     * A relative path, so it resolves under the base URL, which Retrofit requires to end in a
     * slash.
     */
    @GET("products.json")
    fun getProducts(): Single<ListProductResponse>
}
