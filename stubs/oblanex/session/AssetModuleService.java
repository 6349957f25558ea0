// Stand-in for Play asset-delivery's asset-module service interface (IAssetModuleService).
package oblanex.session;

public interface AssetModuleService extends android.os.IInterface {
}
