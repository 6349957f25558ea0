// Stand-in for Play asset-delivery's provider of a Context.
package o7;

import android.content.Context;

public interface t_2 {
    Context a();
}
