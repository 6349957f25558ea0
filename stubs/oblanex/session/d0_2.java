// Stand-in for Play asset-delivery's task run under the session store's lock.
package oblanex.session;

public interface d0_2 {
    Object a();
}
