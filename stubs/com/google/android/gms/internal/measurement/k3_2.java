// Stand-in for Firebase Analytics' session tracker: c is its session monitor.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public Object c;
}
