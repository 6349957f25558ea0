package manager;

import android.app.Activity;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

import controller.AdController;

import preferences.Prefs;

import startapp.StartAppAdState;

import unity.UnityAdState;

/**
 * The app's ads: one part per network, each made on first use with the activity the manager was
 * created with, and the preferences that count page clicks.
 */
public final class AdManager {
    public final Activity activity;
    public final Prefs mPrefs;
    private AdController admobManager;
    private StartAppAdState startAppManager;
    private UnityAdState unityAdManager;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.mPrefs = new Prefs(activity);
    }

    public AdController admobManager() {
        if (admobManager == null) {
            admobManager = new AdController(activity);
        }
        return admobManager;
    }

    public StartAppAdState startAppManager() {
        if (startAppManager == null) {
            startAppManager = new StartAppAdState(activity);
        }
        return startAppManager;
    }

    public UnityAdState unityAdManager() {
        if (unityAdManager == null) {
            unityAdManager = new UnityAdState(activity);
        }
        return unityAdManager;
    }

    /** The loaded AdMob native ads. */
    public List getAdmobNative() {
        return admobManager().nativeAds;
    }

    /** The loaded StartApp native ads, or null before the first request is served. */
    public ArrayList<NativeAdDetails> getStartAppNative() {
        return startAppManager().nativeAds;
    }
}
