// Stand-in for Google Mobile Ads' task that creates the AdLoader.Builder's remote builder (obfuscated): create gives an AdLoaderBuilderDelegate.
package client;

import android.app.Activity;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdLoaderBuilderTask {

    public AdLoaderBuilderTask(ClientFactory clientFactory, Activity activity, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object create(Activity activity, boolean remote) {
        return new AdLoaderBuilderDelegate();
    }
}
