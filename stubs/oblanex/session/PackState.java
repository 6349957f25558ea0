// Stand-in for Play asset-delivery's per-session pack state; nothing reads it here.
package oblanex.session;

public final class PackState {
}
