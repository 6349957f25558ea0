// Stand-in for Firebase Analytics' engagement tracker: c is its clock; d() records the engagement time up to a moment.
package com.google.android.gms.internal.ads;

public final class x1_2 {
    public final Object c;
    public long lastElapsedRealtime;

    public x1_2(Object timeSource) {
        this.c = timeSource;
    }

    public final void d(long elapsedRealtime, boolean unused1, boolean unused2) {
        this.lastElapsedRealtime = elapsedRealtime;
    }
}
