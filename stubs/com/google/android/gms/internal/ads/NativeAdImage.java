// Stand-in for Google Mobile Ads' NativeAd.Image implementation: the image's Uri.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class NativeAdImage {

    public Uri uri;
}
