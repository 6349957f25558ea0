// Stand-in for the UMP (consent) SDK's main-thread handler under the name the app's consent step uses (Threading.mainHandler).
package consent;

import android.os.Handler;

public final class ConsentHandlers {
    public static final Handler mainHandler = Threading.mainHandler;
}
