// Stand-in for the UMP (consent) SDK's posted script call: runs the script in the form's WebView.
package dispatch;

import consent.ConsentWebView;

public final class PostedTask implements Runnable {
    public final ConsentWebView webView;
    public final String script;

    public PostedTask(ConsentWebView webView, String script, int kind) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        this.webView.evaluateJavascript(this.script, null);
    }
}
