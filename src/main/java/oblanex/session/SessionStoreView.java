package oblanex.session;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * In-memory session store guarded by a {@link ReentrantLock}.
 */
public final class SessionStoreView{

    public static final TaggedLogger LOGGER = new TaggedLogger("ExtractorSessionStoreView");

    public final AssetPackStorage sessionStore;
    public final SessionRegistry sessionRegistry;
    public final LazyProvider primaryStorage;
    public final LazyProvider fallbackStorage;

    /**
     * Keys are boxed Integer session ids and values are SessionState; a raw map, so lookups must
     * cast.
     */
    public final HashMap sessionsById;
    public final ReentrantLock lock;
    /**
     * Creates a store with an empty session map and a fresh lock.
     *
     * @param sessionStore the session store
     * @param sessionRegistry the session registry view
     * @param primaryStorage the primary storage
     * @param fallbackStorage the fallback storage
     */
    public SessionStoreView(AssetPackStorage sessionStore, SessionRegistry sessionRegistry,
            LazyProvider primaryStorage, LazyProvider fallbackStorage) {
        this.sessionStore = sessionStore;
        this.primaryStorage = primaryStorage;
        this.sessionRegistry = sessionRegistry;
        this.fallbackStorage = fallbackStorage;
        sessionsById = new HashMap();
        lock = new ReentrantLock();
    }

    /** Releases the lock acquired by {@link #runLocked(LockedTask)}. */
    public final void unlock() {
        lock.unlock();
    }

    /**
     * Because the lock is reentrant, a task may call runLocked again on this thread without
     * deadlock; the finally releases it even if the task throws.
     */
    public final Object runLocked(LockedTask task) {
        try {
            lock.lock();
            return task.run();
        } finally {
            unlock();
        }
    }

    /**
     * Get the session with the given id. Throws a {@link ExtractionException} if
     * the map doesn't contain the id.
     *
     */
    public final SessionState getSession(int sessionId) {
        // Boxing matches the map's Integer keys. An id never added throws ExtractionException instead of returning
        // null.
        Integer key = sessionId;
        SessionState state = (SessionState) sessionsById.get(key);
        if (state == null) {
            throw new ExtractionException(
                String.format("Could not find session %d while trying to get it", key),
                sessionId);
        }
        return state;
    }
}
