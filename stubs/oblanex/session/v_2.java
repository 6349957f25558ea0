// Stand-in for Play asset-delivery's extraction error, with the session it is about.
package oblanex.session;

public final class v_2 extends RuntimeException {
    public final int sessionId;

    public v_2(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
