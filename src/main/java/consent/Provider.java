/*
 * Minimal supplier interface returning an untyped object that callers must cast.
 */
package consent;

public interface Provider {
    Object get();
}
