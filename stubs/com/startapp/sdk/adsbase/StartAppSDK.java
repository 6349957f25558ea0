// Stand-in for StartApp's StartAppSDK (the SDK entry point). fill: whether the stand-in ad server fills requests (tests set it, and a start run with -Dstart.adsFill=true; by default no ad).
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static boolean fill;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
