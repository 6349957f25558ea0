// Stand-in for Play asset-delivery's provider null check (a provided value must not be null).
package g8;

public final class b1_2 {
    public static Object C(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
