// Stand-in for Play asset-delivery's task run under the session store's lock.
package oblanex.session;

public interface LockedTask {
    Object run();
}
