package oblanex.session;

/**
 * Holder for a shared {@link x2.k_2} instance.
 */
public abstract class Constants {
    /**
     * Built once at class initialization and shared by every reader of this field.
     */
    public static final x2.k_2 DEFAULT_BUFFER = new x2.k_2(16, null);
}
