// Stand-in for Google Mobile Ads' ResponseInfo holder (internal); nothing reads the response info, so update keeps none.
package adinfo;

import adclient.RemoteResponseInfo;

public class ResponseInfoHolder {

    public void update(RemoteResponseInfo responseInfo) {
    }
}
