// Stand-in for Google Mobile Ads' remote ad manager interface (internal): getResponseInfo.
package adclient;

import android.os.RemoteException;

public interface RemoteAdManager {

    RemoteResponseInfo getResponseInfo() throws RemoteException;
}
