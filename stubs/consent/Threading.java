// Stand-in for the UMP (consent) SDK's thread holders: the main-thread handler and the background executor.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class Threading {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final WorkExecutor workExecutor = new WorkExecutor();
}
