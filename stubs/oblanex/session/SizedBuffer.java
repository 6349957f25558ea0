// Stand-in for a Play asset-delivery class built as a constant with a size and a value; nothing reads it.
package oblanex.session;

public final class SizedBuffer {
    public SizedBuffer(int size, Object value) {
    }
}
