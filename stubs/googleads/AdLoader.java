// Stand-in for Google Mobile Ads' AdLoader: loadAd hands the request to the loader its builder built (a FallbackAdLoader loads nothing).
package googleads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import client.AdLoaderBuilderDelegate;

public final class AdLoader {

    public final Object loader;

    public AdLoader(Context context, Object loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        if (loader instanceof AdLoaderBuilderDelegate) {
            ((AdLoaderBuilderDelegate) loader).load(request);
        }
    }
}
