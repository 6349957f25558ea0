// Stand-in for Play asset-delivery's per-session pack state; nothing reads it here.
package p5;

public final class u_2 {
}
