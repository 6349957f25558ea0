// Stand-in for Google Mobile Ads' mediation adapter creator; no adapters are bundled.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
