package oblanex.session;

/**
 * Holder for a shared {@link SizedBuffer} instance.
 */
public abstract class Constants {
    /**
     * Built once at class initialization and shared by every reader of this field.
     */
    public static final SizedBuffer DEFAULT_BUFFER = new SizedBuffer(16, null);
}
