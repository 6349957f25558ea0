// Stand-in for Google Mobile Ads' AdSize: INVALID (0x0), and whether the size is anchored adaptive.
package googleads;

public final class AdSize {

    public static final AdSize INVALID = new AdSize(0, 0);

    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
    }
}
