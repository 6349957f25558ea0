// Stand-in for Play asset-delivery's service stub class; b is only read.
package o7;

public final class a0_2 {
    public static int b;
}
