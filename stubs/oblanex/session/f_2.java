// Stand-in for Play asset-delivery's service callback binder: the remote side answers through it into the task source.
package oblanex.session;

public final class f_2 extends android.os.Binder {
    public final i_2 session;
    public final z1.f_2 completionSource;

    public f_2(i_2 session, z1.f_2 completionSource) {
        this.session = session;
        this.completionSource = completionSource;
    }
}
