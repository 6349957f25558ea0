// Stand-in for Play asset-delivery's module that holds the app Context.
package j7;

import android.content.Context;

public final class c_2 {
    public Context a;
}
