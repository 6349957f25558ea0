package config;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses of the ads config, tried in order until one answers. App sets them from the
 * ads_json_urls setting; a test may change them before fetching.
 */
public abstract class AdsJsonSources {
    public static List<String> urls = new ArrayList<>();
}
