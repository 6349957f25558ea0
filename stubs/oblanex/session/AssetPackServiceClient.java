// Stand-in for Play asset-delivery's asset-pack service client: the app's package name, the connection that holds the
// bound service, its logger and the extras sent with each call.
package oblanex.session;

import android.os.Bundle;

public final class AssetPackServiceClient {
    public static final TaggedLogger LOGGER = new TaggedLogger("AssetPackServiceImpl");

    public final String packageName;
    public final Connection connection = new Connection();

    public AssetPackServiceClient(String packageName) {
        this.packageName = packageName;
    }

    public static Bundle extras() {
        return new Bundle();
    }

    public static final class Connection {
        public Object service;
    }
}
