package oblanex.session;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IPC dispatch task for a single chunk of a session.
 *
 * <p><b>Mode 0 — {@code notifyChunkTransferred}:</b> sends the session id,
 * module name, slice id and chunk number to the remote asset module service
 * (transaction 6), with an {@link ServiceCallback} callback stub. Remote failures are
 * only logged.
 *
 * <p><b>Other modes — {@code getChunkFileDescriptor}:</b> sends the same
 * arguments (transaction 11) with an {@link ChunkFileDescriptorCallback} callback stub. Remote
 * failures are logged and reported to {@link #callback}.
 */
public final class NotifyChunkTask extends RemoteTask {

    public final int kind;

    public final AssetPackServiceClient session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletionSource callback;

    /**
     * Constructs a NotifyChunkTask.
     *
     * @param session          the owning {@link AssetPackServiceClient}
     * @param completionSource completion source passed to the base task
     * @param sessionId        session id
     * @param moduleName       asset pack module name
     * @param sliceId          slice id
     * @param chunkNumber      chunk number within the slice
     * @param callback         completion source handed to the callback stub
     * @param kind             selects the remote call, see class docs
     */
    public NotifyChunkTask(AssetPackServiceClient session,
                           TaskCompletionSource completionSource,
                           int sessionId,
                           String moduleName,
                           String sliceId,
                           int chunkNumber,
                           TaskCompletionSource callback,
                           int kind) {
        super(completionSource);
        this.kind = kind;
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    /**
     * Dispatches the IPC call selected by {@link #kind}.
     */
    @Override
    public final void execute() {
        // Only kind 0 sends notifyChunkTransferred; every other value, not just 1, takes the
        // getChunkFileDescriptor path.
        switch (kind) {
            case 0:
                try {
                    Object svc = session.connection.service;
                    java.lang.String pkg = session.packageName;
                    android.os.Bundle args = new android.os.Bundle();
                    args.putInt("session_id", sessionId);
                    args.putString("module_name", moduleName);
                    args.putString("slice_id", sliceId);
                    args.putInt("chunk_number", chunkNumber);
                    android.os.Bundle extras = AssetPackServiceClient.extras();
                    ServiceCallback cb = new ServiceCallback(session, callback);
                    AssetModuleService svcIface = (AssetModuleService) svc;
                    BaseProxy proxy = (AssetModuleServiceProxy) svcIface;
                    // Write order must match what the service reads: caller package, args bundle,
                    // extras bundle, then the callback binder.
                    android.os.Parcel parcel_data = proxy.obtainAndWriteInterfaceToken();
                    parcel_data.writeString(pkg);
                    // Each 1 marks the following bundle as present, per the AIDL convention for
                    // non-null parcelable arguments.
                    parcel_data.writeInt(1);
                    args.writeToParcel(parcel_data, 0);
                    parcel_data.writeInt(1);
                    extras.writeToParcel(parcel_data, 0);
                    parcel_data.writeStrongBinder(cb);
                    proxy.transactOneway(parcel_data, 6);
                    return;
                } catch (android.os.RemoteException e) {
                    // Failure here is only logged; callback is left untouched on this path.
                    AssetPackServiceClient.LOGGER.error(e, "notifyChunkTransferred");
                    return;
                }
            default:
                try {
                    Object svc = session.connection.service;
                    java.lang.String pkg = session.packageName;
                    android.os.Bundle args = new android.os.Bundle();
                    args.putInt("session_id", sessionId);
                    args.putString("module_name", moduleName);
                    args.putString("slice_id", sliceId);
                    args.putInt("chunk_number", chunkNumber);
                    android.os.Bundle extras = AssetPackServiceClient.extras();
                    // Same payload as kind 0; only the stub type (ChunkFileDescriptorCallback) and transaction code 11
                    // differ.
                    ChunkFileDescriptorCallback cb = new ChunkFileDescriptorCallback(session, callback);
                    AssetModuleService svcIface = (AssetModuleService) svc;
                    BaseProxy proxy = (AssetModuleServiceProxy) svcIface;
                    android.os.Parcel parcel_data = proxy.obtainAndWriteInterfaceToken();
                    parcel_data.writeString(pkg);
                    parcel_data.writeInt(1);
                    args.writeToParcel(parcel_data, 0);
                    parcel_data.writeInt(1);
                    extras.writeToParcel(parcel_data, 0);
                    parcel_data.writeStrongBinder(cb);
                    proxy.transactOneway(parcel_data, 11);
                    return;
                } catch (android.os.RemoteException e) {
                    // Unlike kind 0, the failure is also passed to callback, wrapped in a
                    // RuntimeException, so its holder sees the error.
                    AssetPackServiceClient.LOGGER.error("getChunkFileDescriptor(%s, %s, %d, session=%d)",
                            new java.lang.Object[]{moduleName, sliceId, chunkNumber, sessionId});
                    callback.trySetException(new java.lang.RuntimeException(e));
                    return;
                }
        }
    }
}
