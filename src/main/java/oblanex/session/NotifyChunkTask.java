package oblanex.session;

import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * IPC dispatch task for a single chunk of a session.
 *
 * <p><b>Mode 0 — {@code notifyChunkTransferred}:</b> sends the session id,
 * module name, slice id and chunk number to the remote asset module service
 * (transaction 6), with an {@link e_2} callback stub. Remote failures are
 * only logged.
 *
 * <p><b>Other modes — {@code getChunkFileDescriptor}:</b> sends the same
 * arguments (transaction 11) with an {@link f_2} callback stub. Remote
 * failures are logged and reported to {@link #callback}.
 */
public final class NotifyChunkTask extends o7.e_2 {

    public final int kind;

    public final i_2 session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletionSource callback;

    /**
     * Constructs a NotifyChunkTask.
     *
     * @param session          the owning {@link i_2}
     * @param completionSource completion source passed to the base task
     * @param sessionId        session id
     * @param moduleName       asset pack module name
     * @param sliceId          slice id
     * @param chunkNumber      chunk number within the slice
     * @param callback         completion source handed to the callback stub
     * @param kind             selects the remote call, see class docs
     */
    public NotifyChunkTask(i_2 session,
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
    public final void a() {
        // Only kind 0 sends notifyChunkTransferred; every other value, not just 1, takes the
        // getChunkFileDescriptor path.
        switch (kind) {
            case 0:
                try {
                    Object svc = session.c.k;
                    java.lang.String pkg = session.a;
                    android.os.Bundle args = new android.os.Bundle();
                    args.putInt("session_id", sessionId);
                    args.putString("module_name", moduleName);
                    args.putString("slice_id", sliceId);
                    args.putInt("chunk_number", chunkNumber);
                    android.os.Bundle extras = i_2.h();
                    e_2 cb = new e_2(session, callback);
                    o7.b0_2 svcIface = (o7.b0_2) svc;
                    a9_2 proxy = (o7.z_2) svcIface;
                    // Write order must match what the service reads: caller package, args bundle,
                    // extras bundle, then the callback binder.
                    android.os.Parcel parcel_data = proxy.k();
                    parcel_data.writeString(pkg);
                    int ignored = o7.u_2.a;
                    // Each 1 marks the following bundle as present, per the AIDL convention for
                    // non-null parcelable arguments.
                    parcel_data.writeInt(1);
                    args.writeToParcel(parcel_data, 0);
                    parcel_data.writeInt(1);
                    extras.writeToParcel(parcel_data, 0);
                    parcel_data.writeStrongBinder(cb);
                    proxy.F(parcel_data, 6);
                    return;
                } catch (android.os.RemoteException e) {
                    // Failure here is only logged; callback is left untouched on this path.
                    i_2.f.d(e, "notifyChunkTransferred");
                    return;
                }
            default:
                try {
                    Object svc = session.c.k;
                    java.lang.String pkg = session.a;
                    android.os.Bundle args = new android.os.Bundle();
                    args.putInt("session_id", sessionId);
                    args.putString("module_name", moduleName);
                    args.putString("slice_id", sliceId);
                    args.putInt("chunk_number", chunkNumber);
                    android.os.Bundle extras = i_2.h();
                    // Same payload as kind 0; only the stub type (f_2) and transaction code 11
                    // differ.
                    f_2 cb = new f_2(session, callback);
                    o7.b0_2 svcIface = (o7.b0_2) svc;
                    a9_2 proxy = (o7.z_2) svcIface;
                    android.os.Parcel parcel_data = proxy.k();
                    parcel_data.writeString(pkg);
                    int ignored = o7.u_2.a;
                    parcel_data.writeInt(1);
                    args.writeToParcel(parcel_data, 0);
                    parcel_data.writeInt(1);
                    extras.writeToParcel(parcel_data, 0);
                    parcel_data.writeStrongBinder(cb);
                    proxy.F(parcel_data, 11);
                    return;
                } catch (android.os.RemoteException e) {
                    // Unlike kind 0, the failure is also passed to callback, wrapped in a
                    // RuntimeException, so its holder sees the error.
                    i_2.f.c("getChunkFileDescriptor(%s, %s, %d, session=%d)",
                            new java.lang.Object[]{moduleName, sliceId, chunkNumber, sessionId});
                    callback.trySetException(new java.lang.RuntimeException(e));
                    return;
                }
        }
    }
}
