package id.quadanix.btswallpaper.data.remote.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Strings and
 * lists default to empty, booleans to false and numbers to 0. The three unity fields are the
 * exception: their defaults are non-empty placeholder strings, so an unset value there cannot be
 * detected by an emptiness check.
 */
data class AdsJsonResponse(
    @b_2("username") val username: String = "",
    @b_2("new_username") val newUsername: String = "",
    @b_2("section_mode") val sectionMode: Boolean = false,
    @b_2("album") val album: List<String> = emptyList(),
    @b_2("init_jumlah_photo") val initJumlahPhoto: Int = 0,

    // Admob Configuration
    @b_2("pub_id") val pubId: String = "",
    @b_2("app_id") val appId: String = "",
    @b_2("admob_banner_id") val admobBannerId: String = "",
    @b_2("admob_interstitial_id") val admobInterstitialId: String = "",
    @b_2("admob_native_id") val admobNativeId: String = "",
    @b_2("admob_rewarded_id") val admobRewardedId: String = "",
    @b_2("admob_rewarded_interstitial_id") val admobRewardedInterstitialId: String = "",
    @b_2("admob_open_app_id") val admobOpenAppId: String = "",
    @b_2("admob_hpk_1") val admobHpk1: String = "",
    @b_2("admob_hpk_2") val admobHpk2: String = "",
    @b_2("admob_hpk_3") val admobHpk3: String = "",
    @b_2("admob_hpk_4") val admobHpk4: String = "",
    @b_2("admob_hpk_5") val admobHpk5: String = "",

    @b_2("startapp_app_id") val startappAppId: String = "",
    @b_2("interstitial_inverval") val interstitialInverval: Int = 0,
    @b_2("primary_ads") val primaryAds: String = "",
    @b_2("list_ads") val listAds: List<String> = emptyList(),
    @b_2("force_redirect") val forceRedirect: Boolean = false,
    @b_2("package_name_redirect") val packageNameRedirect: String = "",

    @b_2("unity_id") val unityId: String = "YOUR_UNITY_GAME_ID",
    @b_2("unity_banner") val unityBanner: String = "bts_banner",
    @b_2("unity_interstitial") val unityInterstitial: String = "video"
)
