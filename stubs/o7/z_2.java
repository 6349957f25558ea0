// Stand-in for Play asset-delivery's asset-module service proxy: calls go to the remote binder.
package o7;

import android.os.IBinder;

public final class z_2 extends com.google.android.gms.internal.ads.a9_2 implements b0_2 {
    public z_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
