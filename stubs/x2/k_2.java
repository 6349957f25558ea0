// Stand-in for a Play asset-delivery class built as a constant with a size and a value; nothing reads it.
package x2;

public final class k_2 {

    public k_2(int size, Object value) {
    }
}
