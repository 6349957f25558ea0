// Stand-in for Groupie's kotlin-android-extensions Item, under its obfuscated name: b() = getLayout, a() = bind.
package ma;

import la.d_2;

public abstract class b_2 {

    public abstract int b();

    public abstract void a(d_2 holder, int position);
}
