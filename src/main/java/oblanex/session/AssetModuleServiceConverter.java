package oblanex.session;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Converter that turns an Android {@code IBinder} into the
 * {@code IAssetModuleService} proxy.
 *
 * <p>The binder's local interface is returned when it is an
 * {@link AssetModuleService}; otherwise a new {@code AssetModuleServiceProxy} proxy is created. Both
 * flavors behave identically.
 */
public final class AssetModuleServiceConverter implements BinderConverter {

    /** Default flavor. */
    public static final AssetModuleServiceConverter defaultConverter = new AssetModuleServiceConverter();

    /** Alternate flavor; same runtime behavior as {@link #defaultConverter}. */
    public static final AssetModuleServiceConverter alternate = new AssetModuleServiceConverter(0);

    /** Flavor selector. */
    public final int converterKind;

    /** Default flavor. */
    public AssetModuleServiceConverter() {
        this.converterKind = 0;
    }

    /** Alternate flavor; the argument is ignored. */
    public AssetModuleServiceConverter(int converterKind) {
        this.converterKind = 1;
    }

    // ------------------------------------------------------------------
    // BinderConverter
    // ------------------------------------------------------------------

    @Override
    public final Object convert(IBinder binder) {
        // Both kinds run the same lookup: kind 0 returns from its case, and any other kind falls
        // through to the code after the switch.
        switch (converterKind) {
            default: break;
            case 0: {
                AssetModuleService local = null;
                // A null binder yields null, not a proxy.
                if (binder != null) {
                    IInterface proxy = binder.queryLocalInterface(
                            "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
                    // An in-process binder returns its own local object; any other binder is
                    // wrapped in a new AssetModuleServiceProxy.
                    if (proxy instanceof AssetModuleService) {
                        local = (AssetModuleService) proxy;
                    } else {
                        // The concatenation is a compile-time constant equal to the descriptor
                        // queried above.
                        local = new AssetModuleServiceProxy(binder,
                                "com" + ".google.android.play.core.oblanex.protocol.IAssetModuleService",
                                4);
                    }
                }
                return local;
            }
            }
        AssetModuleService local = null;
        if (binder != null) {
            IInterface proxy = binder.queryLocalInterface(
                    "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
            if (proxy instanceof AssetModuleService) {
                local = (AssetModuleService) proxy;
            } else {
                local = new AssetModuleServiceProxy(binder,
                        "com" + ".google.android.play.core.oblanex.protocol.IAssetModuleService",
                        4);
            }
        }
        return local;
    }
}
