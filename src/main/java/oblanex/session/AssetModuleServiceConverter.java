package oblanex.session;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Converter that turns an Android {@code IBinder} into the
 * {@code IAssetModuleService} proxy.
 *
 * <p>The binder's local interface is returned when it is an
 * {@link o7.b0_2}; otherwise a new {@code o7.z_2} proxy is created. Both
 * flavors behave identically.
 */
public final class AssetModuleServiceConverter implements o7.h_2 {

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
    // h_2
    // ------------------------------------------------------------------

    @Override
    public final Object a(IBinder binder) {
        // Both kinds run the same lookup: kind 0 returns from its case, and any other kind falls
        // through to the code after the switch.
        switch (converterKind) {
            default: break;
            case 0: {
                o7.b0_2 local = null;
                int ok = o7.a0_2.b;
                // A null binder yields null, not a proxy.
                if (binder != null) {
                    IInterface proxy = binder.queryLocalInterface(
                            "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
                    // An in-process binder returns its own local object; any other binder is
                    // wrapped in a new o7.z_2.
                    if (proxy instanceof o7.b0_2) {
                        local = (o7.b0_2) proxy;
                    } else {
                        // The concatenation is a compile-time constant equal to the descriptor
                        // queried above.
                        local = new o7.z_2(binder,
                                "com" + ".google.android.play.core.oblanex.protocol.IAssetModuleService",
                                4);
                    }
                }
                return local;
            }
            }
        o7.b0_2 local = null;
        int ok = o7.a0_2.b;
        if (binder != null) {
            IInterface proxy = binder.queryLocalInterface(
                    "com.google.android.play.core.oblanex.protocol.IAssetModuleService");
            if (proxy instanceof o7.b0_2) {
                local = (o7.b0_2) proxy;
            } else {
                local = new o7.z_2(binder,
                        "com" + ".google.android.play.core.oblanex.protocol.IAssetModuleService",
                        4);
            }
        }
        return local;
    }
}
