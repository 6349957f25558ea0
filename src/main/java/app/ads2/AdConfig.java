/*
 * Static, mutable ad settings read by AdController: which networks to use and in what order, the
 * unit and placement ids per network, five targeting keywords for AdMob banner and interstitial
 * requests, and how often page clicks show an interstitial.
 */
package app.ads2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class AdConfig {

    /**
     * Entry 0 serves onPageClicked; the other paths pick the entry right after a named network.
     */
    public static List networkOrder = CollectionsKt.listOf(new String[]{"ADMOB", "UNITY"});

    public static String startAppId = "YOUR_STARTAPP_APP_ID";

    public static String unityGameId = "YOUR_UNITY_GAME_ID";

    /**
     * Empty, so loadStartAppBanner adds no banner until it is set.
     */
    public static String startAppBannerPlacement = "";

    public static String admobBannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";

    public static String admobInterstitialUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    public static String admobNativeUnitId = "";

    public static String unityInterstitialPlacement = "video";


    public static String unityBannerPlacement = "bts_banner";

    public static final String unityFallbackPlacement = "";

    public static String fallbackAdUnitId = "";

    public static String carKeyword = "car";

    public static String fashionKeyword = "fashion";

    public static String insuranceKeyword = "insurance";

    public static String sportKeyword = "sport";

    public static String healthKeyword = "health";

    /**
     * Divisor in onPageClicked; zero would throw ArithmeticException there.
     */
    public static int clickFrequency = 5;

}
