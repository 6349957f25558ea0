// Stand-in for Play asset-delivery's module-completed callback binder, built with the session, module and flags; the stand-in keeps none of them.
package oblanex.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleCompletedCallback extends android.os.Binder {

    public ModuleCompletedCallback(AssetPackServiceClient session, TaskCompletionSource completionSource, int sessionId, String moduleName, int flags) {
    }
}
