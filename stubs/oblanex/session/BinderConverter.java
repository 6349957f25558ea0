// Stand-in for Play asset-delivery's binder-to-service converter.
package oblanex.session;

import android.os.IBinder;

public interface BinderConverter {
    Object convert(IBinder binder);
}
