package id.quadanix.btswallpaper;

import android.app.Application;

import config.AdsJsonSources;
import config.AppSettings;

import container.DependencyApplication;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

import worker.AppLambda;

/**
 * Points the settings at the server, then starts the container (worker.AppLambda kind 3 declares
 * the Android context and loads di.AppModules).
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        AppSettings.baseUrl = getString(R.string.server_url);
        AdsJsonSources.urls = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.ads_json_urls)));
        DependencyApplication.start(new AppLambda(this, 3));
    }
}
