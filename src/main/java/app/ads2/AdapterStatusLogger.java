/*
 * Logs each mediation adapter's status once the Google Mobile Ads SDK finishes initializing,
 * writing one debug line per adapter under the tag MyAds.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus it) {
        // The map is keyed by adapter name, and each value is an AdapterStatus that supplies the
        // description and latency.
        Map statusMap = it.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "it.adapterStatusMap");
        Set adapterNames = statusMap.keySet();
        Iterator iterator = adapterNames.iterator();

        while (iterator.hasNext()) {
            Object adapterName = iterator.next();

            AdapterStatus status = (AdapterStatus) statusMap.get(adapterName);
            // Arrays.copyOf with length 3 keeps all three arguments. The int latency fills the %d
            // slot.
            String message = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{adapterName, status.getDescription(), status.getLatency()}, 3));
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            Log.d("MyAds", message);
        }
    }
}
