// Stand-in for the UMP SDK's FormError: errorCode, message.
package listeners;

public class ConsentError {

    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
