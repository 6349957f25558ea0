// Stand-in for the UMP (consent) SDK's handler of the form's JavaScript messages; nothing here sends it any.
package consent;

public final class JsMessageHandler {
}
