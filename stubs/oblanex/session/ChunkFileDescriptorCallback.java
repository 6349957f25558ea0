// Stand-in for Play asset-delivery's service callback binder, through which the remote side would answer into the task source; the stand-in keeps neither.
package oblanex.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkFileDescriptorCallback extends android.os.Binder {

    public ChunkFileDescriptorCallback(AssetPackServiceClient session, TaskCompletionSource completionSource) {
    }
}
