// Stand-in for Play asset-delivery's asset-pack service client: the app's package name, the connection that holds the
// bound service, its logger and the extras sent with each call.
package oblanex.session;

import android.os.Bundle;

public final class i_2 {
    public static final g5.e_2 f = new g5.e_2("AssetPackServiceImpl");
    public final String a;
    public final Connection c = new Connection();

    public i_2(String packageName) {
        this.a = packageName;
    }

    public static Bundle h() {
        return new Bundle();
    }

    public static final class Connection {
        public Object k;
    }
}
