package oblanex.session;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IPC dispatch task for {@code notifySessionFailed}.
 *
 * <p>{@link #execute()} sends the session id to the remote asset module service
 * (transaction 9), with an {@link ServiceCallback} callback stub. Remote failures are
 * only logged.
 */
public final class NotifySessionFailedTask extends RemoteTask {

    public final AssetPackServiceClient session;
    public final TaskCompletionSource callback;
    public final int sessionId;

    /**
     * @param singleton  the parent {@link AssetPackServiceClient}
     * @param child      the completion source
     * @param sessionId  id of the session being failed
     * @param listener   the completion source handed to the callback stub
     */
    public NotifySessionFailedTask(AssetPackServiceClient singleton,
                                      TaskCompletionSource child,
                                      int sessionId,
                                      TaskCompletionSource listener) {
        super(child);
        this.session = singleton;
        this.sessionId = sessionId;
        this.callback = listener;
    }

    /** Dispatches the call to {@code IAssetModuleService#notifySessionFailed}. */
    @Override
    public final void execute() {
        // Write order must match the service's read order for transaction 9: package name, args
        // bundle, extras bundle, callback binder.
        AssetPackServiceClient s = session;
        try {
            Object svc = s.connection.service;
            java.lang.String packageName = s.packageName;
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("session_id", sessionId);
            android.os.Bundle wrapped = AssetPackServiceClient.extras();
            // Takes the callback completion source, the same ServiceCallback stub type as chunk kind 0.
            ServiceCallback callbackStub = new ServiceCallback(s, callback);

            AssetModuleService svcIface = (AssetModuleService) svc;
            BaseProxy proxy = (AssetModuleServiceProxy) svcIface;
            android.os.Parcel parcel_data = proxy.obtainAndWriteInterfaceToken();
            parcel_data.writeString(packageName);
            // The 1 before each bundle marks it present, per the AIDL convention for non-null
            // parcelables.
            parcel_data.writeInt(1);
            args.writeToParcel(parcel_data, 0);
            parcel_data.writeInt(1);
            wrapped.writeToParcel(parcel_data, 0);
            parcel_data.writeStrongBinder(callbackStub);
            proxy.transactOneway(parcel_data, 9);
        } catch (android.os.RemoteException e) {
            // Only logged; callback is not completed on this path.
            AssetPackServiceClient.LOGGER.error(e, "notifySessionFailed");
        }
    }
}
