// Stand-in for Play asset-delivery's session registry; nothing reads it here.
package oblanex.session;

public final class SessionRegistry {
}
