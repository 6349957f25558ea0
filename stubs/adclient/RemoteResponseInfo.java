// Stand-in for Google Mobile Ads' remote ResponseInfo (internal).
package adclient;

public interface RemoteResponseInfo {
}
