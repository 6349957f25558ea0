/*
 * Tests two asset-delivery pieces in isolation: SessionStoreView's lookup of sessions by id under
 * its lock, and NotifyChunkTask's remote call. For the call, the client's connection is given a
 * service proxy over an in-process RecordingBinder. Running the task therefore writes a
 * transaction whose code, package name, argument bundle and callback binder the binder keeps for
 * the assertions.
 */
package oblanex.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The asset-delivery session store and the chunk notification's remote call. */
@RunWith(RobolectricTestRunner.class)
public class SessionPiecesTest {
    /**
     * Interface token checked by enforceInterface; the proxy must write this same string first.
     */
    private static final String DESCRIPTOR = "com.google.android.play.core.oblanex.protocol.IAssetModuleService";

    /** Records what one transaction carried. */
    static final class RecordingBinder extends Binder {
        int code;
        String packageName;
        Bundle args;
        IBinder callback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Reads in the order the proxy writes: token, package name, an int and the argument
            // bundle, an int and a second bundle that is discarded, then the callback binder. Any
            // change to that order breaks the parse.
            data.enforceInterface(DESCRIPTOR);
            this.packageName = data.readString();
            data.readInt();
            this.args = Bundle.CREATOR.createFromParcel(data);
            data.readInt();
            Bundle.CREATOR.createFromParcel(data);
            this.callback = data.readStrongBinder();
            return true;
        }
    }

    @Test
    public void storeHandsOutSessionsByIdAndRejectsUnknownOnes() {
        SessionStoreView store = new SessionStoreView(new AssetPackStorage(), new SessionRegistry(), new LazyProvider(), new LazyProvider());
        SessionState state = new SessionState(7, 2, new PackState());
        store.sessionsById.put(7, state);

        // runLocked returns the lambda's result and leaves the lock released afterwards.
        assertSame(state, store.runLocked(() -> store.getSession(7)));
        assertTrue(!store.lock.isLocked());
        try {
            store.getSession(8);
            fail();
        } catch (ExtractionException expected) {
            // The exception carries the missing id and names it in its message.
            assertEquals(8, expected.sessionId);
            assertEquals("Could not find session 8 while trying to get it", expected.getMessage());
        }
    }

    @Test
    public void chunkNotificationWritesItsArgumentsAndCodeToTheService() {
        RecordingBinder binder = new RecordingBinder();
        AssetPackServiceClient session = new AssetPackServiceClient("id.quadanix.btswallpaper");
        // The service is set directly on the connection, so the task's call lands in
        // RecordingBinder.onTransact within the process.
        session.connection.service = new AssetModuleServiceConverter().convert(binder);

        // The last argument selects the transaction: 0 sends code 6 with a ServiceCallback.
        new NotifyChunkTask(session, new TaskCompletionSource(), 3, "pack", "slice-1", 4, new TaskCompletionSource(), 0).run();
        assertEquals(6, binder.code);
        assertEquals("id.quadanix.btswallpaper", binder.packageName);
        assertEquals(3, binder.args.getInt("session_id"));
        assertEquals("pack", binder.args.getString("module_name"));
        assertEquals("slice-1", binder.args.getString("slice_id"));
        assertEquals(4, binder.args.getInt("chunk_number"));
        assertTrue(binder.callback instanceof ServiceCallback);

        // With 1, the same request goes out as code 11 with a ChunkFileDescriptorCallback.
        new NotifyChunkTask(session, new TaskCompletionSource(), 3, "pack", "slice-1", 4, new TaskCompletionSource(), 1).run();
        assertEquals(11, binder.code);
        assertTrue(binder.callback instanceof ChunkFileDescriptorCallback);
    }
}
