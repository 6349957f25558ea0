// Stand-in for Google Mobile Ads' no-op loader builder (obfuscated), used when the remote builder fails.
package client;

public final class FallbackAdLoaderBuilder {
}
