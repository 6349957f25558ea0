// Stand-in for Play asset-delivery's tagged logger: writes to the Android log under its tag.
package g5;

import android.util.Log;

public final class e_2 {
    public final String tag;

    public e_2(String tag) {
        this.tag = tag;
    }

    public final void d(Throwable error, String message) {
        Log.e(this.tag, message, error);
    }

    public final void c(String format, Object[] args) {
        Log.e(this.tag, String.format(format, args));
    }
}
