// Stand-in for Play asset-delivery's module that holds the app Context.
package oblanex.session;

import android.content.Context;

public final class ContextModule {
    public Context context;
}
