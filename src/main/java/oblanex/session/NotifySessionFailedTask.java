package oblanex.session;

import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IPC dispatch task for {@code notifySessionFailed}.
 *
 * <p>{@link #a()} sends the session id to the remote asset module service
 * (transaction 9), with an {@link e_2} callback stub. Remote failures are
 * only logged.
 */
public final class NotifySessionFailedTask extends o7.e_2 {

    public final i_2 session;
    public final TaskCompletionSource callback;
    public final int sessionId;

    /**
     * @param singleton  the parent {@link i_2}
     * @param child      the completion source
     * @param sessionId  id of the session being failed
     * @param listener   the completion source handed to the callback stub
     */
    public NotifySessionFailedTask(i_2 singleton,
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
    public final void a() {
        // Write order must match the service's read order for transaction 9: package name, args
        // bundle, extras bundle, callback binder.
        i_2 s = session;
        try {
            Object svc = s.c.k;
            java.lang.String packageName = s.a;
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("session_id", sessionId);
            android.os.Bundle wrapped = i_2.h();
            // Takes the callback completion source, the same e_2 stub type as chunk kind 0.
            e_2 callbackStub = new e_2(s, callback);

            o7.b0_2 svcIface = (o7.b0_2) svc;
            a9_2 proxy = (o7.z_2) svcIface;
            android.os.Parcel parcel_data = proxy.k();
            parcel_data.writeString(packageName);
            int ignored = o7.u_2.a;
            // The 1 before each bundle marks it present, per the AIDL convention for non-null
            // parcelables.
            parcel_data.writeInt(1);
            args.writeToParcel(parcel_data, 0);
            parcel_data.writeInt(1);
            wrapped.writeToParcel(parcel_data, 0);
            parcel_data.writeStrongBinder(callbackStub);
            proxy.F(parcel_data, 9);
        } catch (android.os.RemoteException e) {
            // Only logged; callback is not completed on this path.
            i_2.f.d(e, "notifySessionFailed");
        }
    }
}
