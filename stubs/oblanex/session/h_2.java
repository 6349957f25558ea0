// Stand-in for Play asset-delivery's module-completed callback binder, which also keeps the session, module and flags.
package oblanex.session;

public final class h_2 extends android.os.Binder {
    public final i_2 session;
    public final z1.f_2 completionSource;
    public final int sessionId;
    public final String moduleName;
    public final int flags;

    public h_2(i_2 session, z1.f_2 completionSource, int sessionId, String moduleName, int flags) {
        this.session = session;
        this.completionSource = completionSource;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.flags = flags;
    }
}
