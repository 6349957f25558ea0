// Stand-in for Play asset-delivery's lazy provider of a storage or executor; nothing reads it here.
package o7;

public final class q_2 {
}
