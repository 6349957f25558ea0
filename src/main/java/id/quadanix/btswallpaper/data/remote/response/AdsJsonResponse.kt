/*
 * Holds the remote ad and app settings that Gson builds from JSON, binding each snake_case key to
 * a Kotlin property through @SerializedName. It is a passive data holder: nothing here reads or
 * checks the values, so callers decide what an empty string, false or zero means.
 */
package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use.
 * A key missing from the JSON then keeps its default, for example a missing album stays an empty
 * list. Unlike the other text fields, the three Unity fields default to non-empty strings.
 */
data class AdsJsonResponse(
    @SerializedName("username") val username: String = "",
    @SerializedName("new_username") val newUsername: String = "",
    @SerializedName("section_mode") val sectionMode: Boolean = false,
    @SerializedName("album") val album: List<String> = emptyList(),
    @SerializedName("init_jumlah_photo") val initJumlahPhoto: Int = 0,

    // Admob Configuration
    @SerializedName("pub_id") val pubId: String = "",
    @SerializedName("app_id") val appId: String = "",
    @SerializedName("admob_banner_id") val admobBannerId: String = "",
    @SerializedName("admob_interstitial_id") val admobInterstitialId: String = "",
    @SerializedName("admob_native_id") val admobNativeId: String = "",
    @SerializedName("admob_rewarded_id") val admobRewardedId: String = "",
    @SerializedName("admob_rewarded_interstitial_id") val admobRewardedInterstitialId: String = "",
    @SerializedName("admob_open_app_id") val admobOpenAppId: String = "",
    @SerializedName("admob_hpk_1") val admobHpk1: String = "",
    @SerializedName("admob_hpk_2") val admobHpk2: String = "",
    @SerializedName("admob_hpk_3") val admobHpk3: String = "",
    @SerializedName("admob_hpk_4") val admobHpk4: String = "",
    @SerializedName("admob_hpk_5") val admobHpk5: String = "",

    @SerializedName("startapp_app_id") val startappAppId: String = "",
    @SerializedName("interstitial_inverval") val interstitialInverval: Int = 0,
    @SerializedName("primary_ads") val primaryAds: String = "",
    @SerializedName("list_ads") val listAds: List<String> = emptyList(),
    @SerializedName("force_redirect") val forceRedirect: Boolean = false,
    @SerializedName("package_name_redirect") val packageNameRedirect: String = "",

    @SerializedName("unity_id") val unityId: String = "YOUR_UNITY_GAME_ID",
    @SerializedName("unity_banner") val unityBanner: String = "bts_banner",
    @SerializedName("unity_interstitial") val unityInterstitial: String = "video"
)
