package consent;

import android.os.Handler;
import android.webkit.WebView;

import dispatch.PostedTask;

/** A WebView that displays the consent form; scripts are run through the given handler */
public final class ConsentWebView extends WebView {
    public static final int DEFAULT_STATE;
    public final Handler handler;
    public final JsBridge bridge;
    public boolean loaded = false;

    static {
        DEFAULT_STATE = 0;
    }

    public ConsentWebView(FormContext context, Handler handler, JsBridge javascriptBridge) {
        super(context);
        this.handler = handler;
        this.bridge = javascriptBridge;
    }

    /** Sends a message to the WebView using Javascript */
    public final void callJavascript(String function, String arg) {
        // For function "f" and arg "x" this builds "f(x);"; the extra 3 covers the parenthesis
        // pair and semicolon, and a null arg becomes "f(null);".
        final String script = new StringBuilder(function.length() + 3 + String.valueOf(arg).length())
                .append(function).append("(").append(arg).append(");").toString();
        // The script is not run here but posted to the handler, so callers need not be on its
        // thread.
        handler.post(new PostedTask(this, script, 24));
    }
}
