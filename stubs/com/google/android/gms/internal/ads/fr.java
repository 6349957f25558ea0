// Stand-in for Google Mobile Ads' NativeAd.Image implementation (obfuscated fr): b = the image's Uri.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class fr {

    public Uri b;
}
