// Stand-in for Play asset-delivery's lazy provider of a storage or executor; nothing reads it here.
package oblanex.session;

public final class LazyProvider {
}
