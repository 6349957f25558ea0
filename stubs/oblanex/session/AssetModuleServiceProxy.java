// Stand-in for Play asset-delivery's asset-module service proxy: calls go to the remote binder.
package oblanex.session;

import android.os.IBinder;

public final class AssetModuleServiceProxy extends BaseProxy implements AssetModuleService {
    public AssetModuleServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
