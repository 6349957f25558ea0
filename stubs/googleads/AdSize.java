// Stand-in for Google Mobile Ads' AdSize: i = BANNER (320x50), INVALID (0x0), d = anchored adaptive.
package googleads;

public final class AdSize {

    public static final AdSize i = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public boolean d;

    public AdSize(int width, int height) {
    }
}
