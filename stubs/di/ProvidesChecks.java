// Stand-in for the UMP (consent) SDK's provider null check: a provided value must not be null.
package di;

public final class ProvidesChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
