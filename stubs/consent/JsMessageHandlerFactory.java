// Stand-in for the UMP (consent) SDK's factory of the form's JavaScript message handler.
package consent;

public final class JsMessageHandlerFactory implements Provider {
    public static final JsMessageHandlerFactory INSTANCE = new JsMessageHandlerFactory();

    @Override
    public Object get() {
        return new JsMessageHandler();
    }
}
