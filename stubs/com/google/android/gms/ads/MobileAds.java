// Stand-in for Google Mobile Ads' MobileAds (the SDK entry point). fill: whether the stand-in ad server fills requests (tests set it, and a start run with -Dstart.adsFill=true; by default no ad).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    public static boolean fill;

    /** No mediation adapters are bundled, so initialization completes at once with an empty adapter map. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        });
    }
}
