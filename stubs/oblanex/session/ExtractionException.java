// Stand-in for Play asset-delivery's extraction error, with the session it is about.
package oblanex.session;

public final class ExtractionException extends RuntimeException {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
