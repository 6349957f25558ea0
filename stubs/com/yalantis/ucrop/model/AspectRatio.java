// Stand-in for UCrop's com.yalantis.ucrop.model.AspectRatio: a width:height ratio (its title is not shown here).
package com.yalantis.ucrop.model;

public class AspectRatio {
    public final float aspectRatioX;
    public final float aspectRatioY;

    public AspectRatio(String title, float aspectRatioX, float aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }
}
