package oblanex.session;

import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IPC dispatch task for {@code notifyModuleCompleted}.
 *
 * <p>{@link #a()} sends the session id and module name to the remote asset
 * module service (transaction 7), with an {@link h_2} callback stub.
 * Remote failures are only logged.
 */
public final class NotifyModuleCompletedTask extends o7.e_2 {

    public final i_2 session;
    public final String moduleName;
    public final int sessionId;
    public final TaskCompletionSource callback;
    public final int flags;

    public NotifyModuleCompletedTask(i_2 singleton,
                                     TaskCompletionSource child,
                                     int sessionId,
                                     String moduleName,
                                     TaskCompletionSource listener,
                                     int status
                                     ) {
        super(child);
        this.session = singleton;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = listener;
        this.flags = status;
    }

    /** Dispatches the call to {@code IAssetModuleService#notifyModuleCompleted}. */
    @Override
    public final void a() {
        // Write order must match the service's read order for transaction 7: package name, args
        // bundle, extras bundle, callback binder.
        try {
            Object svc = session.c.k;
            java.lang.String packageName = session.a;
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("session_id", sessionId);
            args.putString("module_name", moduleName);
            android.os.Bundle wrapped = i_2.h();
            // Unlike the other tasks, this stub also carries session id, module name and the flags
            // value given as status in the constructor.
            h_2 callbackStub = new h_2(session, callback, sessionId, moduleName, flags);

            o7.b0_2 svcIface = (o7.b0_2) svc;
            a9_2 proxy = (o7.z_2) svcIface;
            android.os.Parcel parcel_data = proxy.k();
            parcel_data.writeString(packageName);
            int ignored = o7.u_2.a;
            // The 1 before each bundle marks it non-null, per the AIDL convention for parcelable
            // arguments.
            parcel_data.writeInt(1);
            args.writeToParcel(parcel_data, 0);
            parcel_data.writeInt(1);
            wrapped.writeToParcel(parcel_data, 0);
            parcel_data.writeStrongBinder(callbackStub);
            proxy.F(parcel_data, 7);
        } catch (android.os.RemoteException e) {
            // Only logged; callback is not completed on this path.
            i_2.f.d(e, "notifyModuleCompleted");
        }
    }
}
