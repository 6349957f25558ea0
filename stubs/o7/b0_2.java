// Stand-in for Play asset-delivery's asset-module service interface (IAssetModuleService).
package o7;

public interface b0_2 extends android.os.IInterface {
}
