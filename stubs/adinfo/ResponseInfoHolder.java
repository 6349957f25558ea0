// Stand-in for Google Mobile Ads' ResponseInfo holder (internal): update keeps the latest response info.
package adinfo;

import adclient.RemoteResponseInfo;

public class ResponseInfoHolder {

    public RemoteResponseInfo responseInfo;

    public void update(RemoteResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
