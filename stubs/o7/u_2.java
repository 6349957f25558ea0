// Stand-in for Play asset-delivery's parcel helper class; a is only read.
package o7;

public final class u_2 {
    public static int a;
}
