// Stand-in for Google Mobile Ads' remote client factory (R8-merged into android.support.v4.media.b_2, a package nothing is added to here); the stand-in makes no remote clients.
package client;

public final class ClientFactory {
}
