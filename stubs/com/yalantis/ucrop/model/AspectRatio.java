// Stand-in for UCrop's com.yalantis.ucrop.model.AspectRatio: a named width:height ratio.
package com.yalantis.ucrop.model;

public class AspectRatio {
    public final String title;
    public final float aspectRatioX;
    public final float aspectRatioY;

    public AspectRatio(String title, float aspectRatioX, float aspectRatioY) {
        this.title = title;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }
}
