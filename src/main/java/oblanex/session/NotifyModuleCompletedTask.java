/*
 * Packs a session id and module name into an argument Bundle and sends it, with the shared extras
 * Bundle and a ModuleCompletedCallback binder, through the proxy held by the client's connection.
 * The constructor only stores its values, and execute reads them along with the client's current
 * service and package name. The parcel order is package name, then args, then extras, then the
 * callback binder.
 */
package oblanex.session;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IPC dispatch task for {@code notifyModuleCompleted}.
 *
 * <p>{@link #execute()} sends the session id and module name to the remote asset
 * module service (transaction 7), with an {@link ModuleCompletedCallback} callback stub.
 * Remote failures are only logged.
 */
public final class NotifyModuleCompletedTask extends RemoteTask {

    public final AssetPackServiceClient session;
    public final String moduleName;
    public final int sessionId;
    public final TaskCompletionSource callback;
    /**
     * Filled from the constructor's status parameter and used only as the callback stub's last
     * argument.
     */
    public final int flags;

    public NotifyModuleCompletedTask(AssetPackServiceClient singleton,
                                     TaskCompletionSource child,
                                     int sessionId,
                                     String moduleName,
                                     TaskCompletionSource listener,
                                     int status
                                     ) {
        // The child source goes to the base task, while the listener source is kept separately for
        // the callback stub.
        super(child);
        this.session = singleton;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = listener;
        this.flags = status;
    }

    /** Dispatches the call to {@code IAssetModuleService#notifyModuleCompleted}. */
    @Override
    public final void execute() {
        try {
            Object svc = session.connection.service;
            java.lang.String packageName = session.packageName;
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("session_id", sessionId);
            args.putString("module_name", moduleName);
            android.os.Bundle wrapped = AssetPackServiceClient.extras();
            ModuleCompletedCallback callbackStub = new ModuleCompletedCallback(session, callback, sessionId, moduleName, flags);

            AssetModuleService svcIface = (AssetModuleService) svc;
            // Assumes the service is an AssetModuleServiceProxy; any other type throws
            // ClassCastException, which the RemoteException handler does not catch.
            BaseProxy proxy = (AssetModuleServiceProxy) svcIface;
            android.os.Parcel parcel_data = proxy.obtainAndWriteInterfaceToken();
            parcel_data.writeString(packageName);
            // Following the AIDL convention, a 1 before each Bundle marks it as non-null.
            parcel_data.writeInt(1);
            args.writeToParcel(parcel_data, 0);
            parcel_data.writeInt(1);
            wrapped.writeToParcel(parcel_data, 0);
            parcel_data.writeStrongBinder(callbackStub);
            proxy.transactOneway(parcel_data, 7);
        } catch (android.os.RemoteException e) {
            // The listener source is not completed here, unlike the getChunkFileDescriptor failure
            // path.
            AssetPackServiceClient.LOGGER.error(e, "notifyModuleCompleted");
        }
    }
}
