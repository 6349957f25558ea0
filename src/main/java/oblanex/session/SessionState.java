package oblanex.session;

/**
 * Plain value class holding per-session bookkeeping, stored in
 * {@link SessionStoreView}'s in-memory session map.
 *
 * <p>The class is a read-only tuple with no mutators.
 */
public final class SessionState {

    /** Integer session id. */
    public final int sessionId;

    /** Session status value. */
    public final int status;

    /** Associated listener object. */
    public final PackState listener;

    /**
     * No validation: id, status and listener are stored exactly as passed, null listener included.
     */
    public SessionState(int sessionId, int status, PackState listener) {
        this.sessionId = sessionId;
        this.status = status;
        this.listener = listener;
    }
}
