// Stand-in for Google Mobile Ads' no-op AdLoader remote (obfuscated), used when the remote builder fails: it loads nothing.
package client;

public final class FallbackAdLoader {

    public FallbackAdLoader(FallbackAdLoaderBuilder builder) {
    }
}
