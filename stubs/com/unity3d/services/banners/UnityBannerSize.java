// Stand-in for Unity Ads' UnityBannerSize: the dynamic size is the leaderboard (728x90) on screens at least 728 dp wide, else the standard banner (320x50).
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {

    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 728
                ? new UnityBannerSize(728, 90) : new UnityBannerSize(320, 50);
    }
}
