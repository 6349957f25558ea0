// Stand-in for Unity Ads' SdkProperties: whether the SDK is initialized (set by UnityAds.initialize).
package com.unity3d.services.core.properties;

public class SdkProperties {

    public static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }
}
