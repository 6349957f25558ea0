/*
 * Creates a ConsentWebView on each get from the FormContext, Threading's main Handler and a
 * freshly built JsBridge obtained from BridgeFactory. The Handler must already be set, because the
 * Preconditions check throws on null.
 */
package consent;

import android.os.Handler;

import dagger.internal.Preconditions;

public final class WebViewFactory implements InstanceFactory {
    public final Provider contextProvider;
    public final Provider bridgeProvider;

    public WebViewFactory(Provider contextProvider, Provider bridgeProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object get() {
        FormContext context = (FormContext) contextProvider.get();
        Handler handler = Threading.mainHandler;
        Preconditions.checkNotNullFromProvides(handler);

        JsBridge javascriptBridge = ((BridgeFactory) bridgeProvider).get();
        return new ConsentWebView(context, handler, javascriptBridge);
    }
}
