// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated jp); no adapters are bundled.
package com.google.android.gms.internal.ads;

public final class jp {
}
