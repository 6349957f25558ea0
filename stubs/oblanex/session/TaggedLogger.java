// Stand-in for Play asset-delivery's tagged logger: writes to the Android log under its tag.
package oblanex.session;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public final void error(Throwable error, String message) {
        Log.e(this.tag, message, error);
    }

    public final void error(String format, Object[] args) {
        Log.e(this.tag, String.format(format, args));
    }
}
