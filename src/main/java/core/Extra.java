package core;

/**
 * One intent extra: its key and its value.
 */
public final class Extra {
    public final String key;
    public final Object value;

    public Extra(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
