// Stand-in for Unity Ads' UnityBannerSize; the stand-in banner does not read its size.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {

    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize();
    }
}
