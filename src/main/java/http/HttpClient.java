package http;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client, OkHttp with its defaults.
 */
public class HttpClient extends OkHttpClient {
}
