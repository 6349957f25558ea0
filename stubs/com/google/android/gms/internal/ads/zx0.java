// Stand-in for a Google Mobile Ads internal client type (obfuscated zx0), only read through sv.b.
package com.google.android.gms.internal.ads;

public final class zx0 {
}
