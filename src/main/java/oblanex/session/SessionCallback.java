package oblanex.session;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

/**
 * Callback interface for extractor session events.
 */
public interface SessionCallback {
	/**
	 * Only requestPacks and requestSlice return a Task; the other events return nothing.
	 */
	public Task requestPacks(HashMap callbacks);
	public void onSliceReady(String moduleName, int sessionId, int chunkNumber, String sliceId);
	public Task requestSlice(String moduleName, int sessionId, int chunkNumber, String sliceId);
    public void onDone();
	public void onError(int arg1, String error);
	public void onStatus(int status);
	public void onPacksReady(List packNames);
}
