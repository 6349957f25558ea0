// Stand-in for Firebase Analytics' engagement tracker: c is its clock; d() records nothing, as nothing here reads the engagement time.
package com.google.android.gms.internal.ads;

public final class x1_2 {
    public Object c;

    public final void d(long elapsedRealtime, boolean unused1, boolean unused2) {
    }
}
