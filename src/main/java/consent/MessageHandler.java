/*
 * Contract pairing an Executor getter with a message handler that returns a boolean.
 */
package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface MessageHandler {
    Executor getExecutor();
    boolean handleMessage(String message, JSONObject data);
}
