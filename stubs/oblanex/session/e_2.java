// Stand-in for Play asset-delivery's service callback binder, through which the remote side would answer into the task source; the stand-in keeps neither.
package oblanex.session;

public final class e_2 extends android.os.Binder {

    public e_2(i_2 session, z1.f_2 completionSource) {
    }
}
