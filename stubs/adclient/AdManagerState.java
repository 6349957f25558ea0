// Stand-in for a Google Mobile Ads internal (R8-merged) banner state: its response-info holder and remote ad manager. Nothing in the app constructs it.
package adclient;

import adinfo.ResponseInfoHolder;

public class AdManagerState {

    public ResponseInfoHolder responseHolder;
    public RemoteAdManager remoteManager;
}
