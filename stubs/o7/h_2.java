// Stand-in for Play asset-delivery's binder-to-service converter.
package o7;

import android.os.IBinder;

public interface h_2 {
    Object a(IBinder binder);
}
