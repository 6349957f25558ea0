// Stand-in for Play asset-delivery's module-completed callback binder, built with the session, module and flags; the stand-in keeps none of them.
package oblanex.session;

public final class h_2 extends android.os.Binder {

    public h_2(i_2 session, z1.f_2 completionSource, int sessionId, String moduleName, int flags) {
    }
}
