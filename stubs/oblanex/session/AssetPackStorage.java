// Stand-in for Play asset-delivery's asset-pack storage; nothing reads it here.
package oblanex.session;

public final class AssetPackStorage {
}
