package oblanex.session;

/**
 * Mutable boolean flag holder.
 */
public final class SessionFlags {
    /**
     * Starts false, and the field is public with no synchronization here.
     */
    public boolean enabled;
}
