// Stand-in for StartApp's NativeAdDetails (one served native ad): the stand-in server's ads carry no image, title or rating.
package com.startapp.sdk.ads.nativead;

import android.view.View;

import java.util.List;

public class NativeAdDetails {

    public String getImageUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public float getRating() {
        return 0f;
    }

    public boolean isApp() {
        return false;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
