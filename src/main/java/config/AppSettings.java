package config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, one static holder. The ads config (AdsResponseHandler) writes username,
 * sectionMode, albums and targetPhotoCount; push messages write username and sectionMode.
 * Reads under other names stand for these values: sections (UpdateDataService), photoIds
 * (SplashActivity) and homePages (the home pager) are albums; isSectionMode is sectionMode.
 */
public abstract class AppSettings {
    /**
     * Base address of the app's server (pin lists, images, products). App sets it from the
     * server_url string; a test may change it before the container first builds Retrofit.
     */
    public static String baseUrl = "";

    public static String username = "";

    public static boolean sectionMode;

    /**
     * Album names, one home page each, and the albums a refresh reloads.
     */
    public static List<String> albums = new ArrayList<>();

    /**
     * An album is topped up from the server until it holds this many photos, or targetGifCount
     * for a GIF album.
     */
    public static int targetPhotoCount = 100;

    public static int targetGifCount = 100;

    /**
     * The live-wallpaper grid loads the boards of the defaultCategory user named defaultQuery
     * plus a number ("gif1", "gif2" ...); currentAlbum is that album, shown when a grid photo opens.
     */
    public static String defaultCategory = "live";

    public static String defaultQuery = "gif";

    public static String currentAlbum = defaultQuery;
}
