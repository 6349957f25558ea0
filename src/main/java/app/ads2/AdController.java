/*
 * Loads and shows ads from several networks, following the order in AdConfig.networkOrder.
 * loadAdForType finds a named network in that order and dispatches to the loader of the entry
 * after it, chosen by ad type, such as 1 for a banner placed into a container and 2 for an
 * interstitial. onPageClicked counts clicks in Prefs and shows an interstitial from the first
 * network, and runAdChain shows one from the network after a given one. Everything goes through
 * the static mAdManager, which onPageClicked creates on its first call while it is null; the
 * loaders, show paths and the Unity callback dereference it without a null check.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.AdsLog;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.core.properties.SdkProperties;

import request.KeywordList;

import app.ads3.UnityBannerListener;
import app.ads3.UnityShowListener;
import app.ads3.UnityLoadListener;
import app.ads3.BannerAdListener;
import app.ads3.InterstitialLoadCallback;
import app.ads3.AdListenerWrapper;
import app.ads3.StartAppBannerListener;
import app.ads3.StartAppInterstitialListener;
import app.ads3.StartAppNativeListener;
import app.ads3.NativeAdLoadListener;

import timber.log.Timber;

import java.util.List;

import unity.UnityAdState;

import manager.AdManager;

import worker.InterstitialHandler;

import startapp.StartAppAdState;

import interstitial.InterstitialAdHandle;

import admob.AdBannerView;

import preferences.Prefs;

import com.google.android.gms.ads.nativead.NativeAd;

import googleads.AdSize;
import googleads.AdLoader;

import client.AdListenerProxy;
import client.ClientFactory;
import client.AdLoaderBuilderDelegate;
import client.AdLoaderBuilderTask;
import client.ClientRegistry;
import client.FallbackAdLoader;
import client.FallbackAdLoaderBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances serve as the Unity initialization listener and as listener targets handed to
 * UnityLoadListener and AdListenerWrapper; all other state is static.
 */
public final class AdController implements IUnityAdsInitializationListener {

    /**
     * Null until set; every loader and show path below reads its per-network managers from it.
     */
    public static AdManager mAdManager;
    /**
     * Replaced by each onPageClicked call with that call's callback.
     */
    public static AdCallback pendingCallback;
    @Override
    public void onInitializationComplete() {
        // The message is only built when a Timber tree is planted.
        if(Timber.treeCount()>0) Timber.d("unity onInitializationComplete");

        if (AdConfig.unityInterstitialPlacement.length() > 0) {
            UnityAdState unityAdManager = mAdManager.unityAdManager();


            // Handler code 2 goes with Unity here, as 0 does with AdMob and 1 with StartApp; it
            // gets onFailed directly if the SDK is not ready.
            final InterstitialHandler adCompleter = new InterstitialHandler(2);
            if(!SdkProperties.isInitialized()) {
                adCompleter.onFailed("unity sdk not initialized");
            }else {
                UnityAds.load(AdConfig.unityInterstitialPlacement, new UnityLoadListener(unityAdManager, adCompleter, 0));
                // Set once load is requested, so later show events reach the same handler as the
                // load result.
                unityAdManager.showListener = new UnityShowListener(unityAdManager, adCompleter);
            }
        }

        // With the final, empty unityFallbackPlacement this block does not run.
        if (AdConfig.unityFallbackPlacement.length() > 0) {
            UnityAdState unityAdManager = mAdManager.unityAdManager();
            final AdController adController = new AdController();
            if(!SdkProperties.isInitialized()) {
                showUnityFallback("unity sdk not initialized");
            }else {
                UnityAds.load(AdConfig.unityFallbackPlacement, new UnityLoadListener(unityAdManager, adController, 1));
            }
        }
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        if(Timber.treeCount()>0) Timber.d("unity onInitializationFailed " + message + " - " + error);
    }

    /**
     * Loads an ad of type adType from the network that follows network in the order. With the
     * default order ADMOB, UNITY: passing ADMOB loads from UNITY, while UNITY is last, so passing
     * it loads nothing.
     */
    public static void loadAdForType(int adType, String network, LinearLayoutCompat container, int experimentInt) {
        // Flag value 4 drops the container; the internal calls pass 12, which includes 4, so they
        // never carry one.
        if ((experimentInt & 4) != 0) container = null;

        int orderIndex = 0;
        // orderIndex tracks the loop position so the entry after the current one can be read.
        for (Object curNet : AdConfig.networkOrder) {
            int nextIndex = orderIndex + 1;

            // The loop skips entries until Intrinsics.areEqual(entry, network) holds and a non-empty entry
            // follows it.
            if (!Intrinsics.areEqual((String) curNet, network)
                    || nextIndex >= AdConfig.networkOrder.size()
                    || ((CharSequence) AdConfig.networkOrder.get(nextIndex)).length() <= 0) {
                orderIndex = nextIndex;
                continue;
            }

            String provider = (String) AdConfig.networkOrder.get(nextIndex);

            // A provider string matching no case loads nothing, and the method still returns
            // below.
            switch (provider) {
                case "UNITY":
                    switch (adType) {
                        case 1:
                            // Throws NullPointerException when no container was passed or flag 4
                            // cleared it.
                            Intrinsics.checkNotNull(container);
                            loadUnityBanner(container);
                            break;
                        case 2:
                            final UnityAdState unityAdManager2 = mAdManager.unityAdManager();

                            final InterstitialHandler adCompleter = new InterstitialHandler(2);
                            if(!SdkProperties.isInitialized()) {
                                adCompleter.onFailed("unity sdk not initialized");
                            }else {
                                UnityAds.load(AdConfig.unityInterstitialPlacement, new UnityLoadListener(unityAdManager2, adCompleter, 0));
                                unityAdManager2.showListener = new UnityShowListener(unityAdManager2, adCompleter);
                            }
                            break;
                        case 3:
                            // Native requests pass on to the network after UNITY; with the default
                            // order there is none, so nothing loads.
                            loadAdForType(3, "UNITY", null, 12);

                            break;
                        case 4:
                            UnityAdState unityAds = mAdManager.unityAdManager();
                            final AdController adController = new AdController();
                            if(!SdkProperties.isInitialized()) {
                                showUnityFallback("unity sdk not initialized");
                            }else {
                                UnityAds.load(AdConfig.unityFallbackPlacement, new UnityLoadListener(unityAds, adController, 1));
                            }
                            break;
                    }
                    break;

                case "ADMOB":
                    switch (adType) {
                        case 1:
                            Intrinsics.checkNotNull(container);
                            loadAdmobBanner(container);

                            break;
                        case 2:
                            loadAdmobInterstitial();
                            break;
                        // AdMob has no fallback load, so type 4 ends here.
                        case 4:
                            break;
                        // Type 3 and any other unlisted type load a native ad.
                        default:
                            loadAdmobNative();
                            break;

                    }
                    break;
                case "STARTAPP":
                    switch (adType) {
                        case 1:
                            Intrinsics.checkNotNull(container);
                            loadStartAppBanner(container);


                            break;
                        case 2:
                            loadStartAppInterstitial();
                            break;
                        case 4:
                            // Type 4 passes on to the network after STARTAPP.
                            loadAdForType(4, "STARTAPP", null, 12);
                            break;
                        default:
                            loadStartAppNative();
                            break;

                    }
                    break;
            }

            // Only the first matching network with a non-empty successor is acted on; if none
            // matches, the loop ends without loading anything.
            return;
        }
    }

    /**
     * Does nothing while the placement is empty; otherwise the StartApp banner's errors go to an
     * AdErrorReporter with code 1.
     */
    public static void loadStartAppBanner(LinearLayoutCompat container) {
        if (AdConfig.startAppBannerPlacement.length() > 0) {
            StartAppAdState startAppMgr = mAdManager.startAppManager();
            AdErrorReporter adCompleter = new AdErrorReporter(container, 1);
            Banner startAppBanner = new Banner(container.getContext(), new StartAppBannerListener(adCompleter));
            container.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams bannerParameters =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Clearing first keeps repeated calls from stacking banners in the container.
            container.removeAllViews();
            container.addView(startAppBanner, bannerParameters);
        }
    }

    /**
     * Sized to the Unity manager's activity; on an uninitialized SDK the error goes straight to
     * the reporter, and the view is neither loaded nor added.
     */
    public static void loadUnityBanner(LinearLayoutCompat container) {
        if (AdConfig.unityBannerPlacement.length() > 0) {
            UnityAdState unity = mAdManager.unityAdManager();
            AdErrorReporter adCompleter = new AdErrorReporter(container, 2);

            BannerView bannerView =
                    new BannerView(unity.activity,
                            AdConfig.unityBannerPlacement,
                            UnityBannerSize.getDynamicSize(unity.activity));

            bannerView.setListener(new UnityBannerListener(container, adCompleter));
            if(!SdkProperties.isInitialized()) {
                adCompleter.report("unity sdk not initialized");
            }else {
                bannerView.load();
                container.addView(bannerView);
            }

        }
    }

    /**
     * Builds an anchored adaptive banner whose width fits the container and whose height comes
     * from both screen height and width, then loads it with the shared keywords.
     */
    public static void loadAdmobBanner(LinearLayoutCompat adContainer) {
        if (AdConfig.admobBannerUnitId.length() > 0) {
            controller.AdController admobManager = mAdManager.admobManager();
            AdErrorReporter adCompleter = new AdErrorReporter(adContainer, 0);


            AdBannerView admobBanner = new AdBannerView(adContainer.getContext());
            AdSize adSize;
            // Anchored adaptive banner size for the container width
            {
                Display display = admobManager.activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // Holds the density, the divisor that turns pixels into dp below.
                float widthPixels = outMetrics.density;
                float adWidthPixels = adContainer.getWidth();
                // A container not yet laid out reports width 0, so the screen width is used
                // instead.
                if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;

                // Width in dp: for example, 1080 px at density 3.0 gives 360.
                int adWidth = (int) (adWidthPixels / widthPixels);

                int fetchedAdSize;
                Context context = admobManager.activity;
                Resources resources;
                DisplayMetrics displayMetrics;
                // A missing context, resources, metrics or configuration yields -1, which becomes
                // AdSize.INVALID.
                if (context == null
                        || (resources = (context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context).getResources()) == null
                        || (displayMetrics = resources.getDisplayMetrics()) == null
                        || resources.getConfiguration() == null) {
                    fetchedAdSize = -1;
                } else {
                    // Screen height in dp: for example, 1920 px at density 3.0 gives 640.
                    int amountToTrim = Math.round(displayMetrics.heightPixels / displayMetrics.density);

                    fetchedAdSize = amountToTrim;
                }
                if (fetchedAdSize == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Height starts at 15 percent of the screen height, capped at 90: 640 gives
                    // 96, which is capped to 90.
                    int h = Math.round(0.15f * fetchedAdSize);


                    h = Math.min(90, h);

                    int w = adWidth;

                    int scaledHeight;
                    // The width brackets give a height scaled from the 728x90, 468x60 and 320x50
                    // shapes, with fixed 81 and 68 between them; width 360 gives round(56.25) =
                    // 56.
                    if (w > 655) {
                        scaledHeight = Math.round(w / 728.0f * 90.0f);
                    } else if (w > 632) {
                        scaledHeight = 81;
                    } else if (w > 526) {
                        scaledHeight = Math.round(w / 468.0f * 60.0f);
                    } else if (w > 432) {
                        scaledHeight = 68;
                    } else {
                        scaledHeight = Math.round(w / 320.0f * 50.0f);
                    }

                    // The smaller of the two heights wins and is raised to at least 50; for a 360
                    // by 640 dp screen that is min(56, 90) = 56, so the size is 360 by 56.
                    h = Math.min(scaledHeight, h);
                    h = Math.max(h, 50);

                    adSize = new AdSize(w, h);
                }
            }
            // The flag is set even when the size is INVALID.
            adSize.anchoredAdaptive = true;
            admobBanner.setAdSize(adSize);
            admobBanner.setAdUnitId(AdConfig.admobBannerUnitId);

            // The same five keywords from AdConfig go into the AdMob banner and interstitial
            // requests.
            KeywordList keywords = new KeywordList(12);
            keywords.add(AdConfig.carKeyword);
            keywords.add(AdConfig.fashionKeyword);
            keywords.add(AdConfig.insuranceKeyword);
            keywords.add(AdConfig.sportKeyword);
            keywords.add(AdConfig.healthKeyword);

            AdRequest adRequest = new AdRequest(keywords);
            // Attached before loadAd so that this request's result reaches the listener holding
            // the container and the reporter.
            admobBanner.setAdListener(new BannerAdListener(adContainer, admobBanner, adCompleter));

            admobBanner.loadAd(adRequest);
        }
    }

    /**
     * Loads with handler code 0; the load callback receives the handler, the request and the AdMob
     * manager.
     */
    public static void loadAdmobInterstitial() {
        controller.AdController admobManager = mAdManager.admobManager();

        final InterstitialHandler adCompleter = new InterstitialHandler(0);
        KeywordList keywords = new KeywordList(12);
        keywords.add(AdConfig.carKeyword);
        keywords.add(AdConfig.fashionKeyword);
        keywords.add(AdConfig.insuranceKeyword);
        keywords.add(AdConfig.sportKeyword);
        keywords.add(AdConfig.healthKeyword);

        AdRequest adRequest = new AdRequest(keywords);
        InterstitialAdHandle.load(admobManager.activity, AdConfig.admobInterstitialUnitId,
                adRequest, new InterstitialLoadCallback(adCompleter, adRequest, admobManager));
    }

    public static void loadStartAppInterstitial() {
        StartAppAdState startAppManager = mAdManager.startAppManager();
        final InterstitialHandler adCompleter = new InterstitialHandler(1);
        // Each call replaces the manager's StartApp interstitial with a fresh one.
        startAppManager.interstitialAd = new StartAppAd(startAppManager.context);
        startAppManager.interstitialAd.loadAd(new StartAppInterstitialListener(adCompleter));
        startAppManager.interstitialCallback = adCompleter;
    }

    public static void loadAdmobNative() {
        controller.AdController admobManager = mAdManager.admobManager();
        final AdController adController2 = new AdController();
        // Destroys the previous native ads before loading, so the list holds only ads from the
        // newest load; a RemoteException on one ad is logged and the loop goes on.
        for (NativeAd oldAd : (List<NativeAd>) admobManager.nativeAds) {
            NativeAdImpl nativeAd = (NativeAdImpl) oldAd;
            try {
                nativeAd.engine.destroy();
            } catch (RemoteException e) {
                AdsLog.error("", e);
            }
        }
        admobManager.nativeAds.clear();

        Activity activity = admobManager.activity;
        String adUnitId = AdConfig.admobNativeUnitId;
        // A null activity stops here with a NullPointerException before any builder is made.
        if (activity == null) {
            throw new NullPointerException("context cannot be null");
        }
        ClientFactory clientFactory = ClientRegistry.INSTANCE.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(
                clientFactory, activity, adUnitId, adapterCreator).create(activity, false);

        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(admobManager);
        // Each builder step catches its own RemoteException, so one failed step is logged and the
        // rest still run.
        try {
            builder.addNativeAdListener(new NativeAdLoadedListenerWrapper(nativeAdLoadListener, 1));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to add google native ad listener", e);
        }
        AdListenerWrapper adListener = new AdListenerWrapper(adController2, 0);
        try {
            builder.setAdListener(new AdListenerProxy(adListener));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to set AdListener.", e);
        }


        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(4,
                    false,
                    -1,
                    false,
                    1,
                    null,
                    false,
                    0,
                    0,
                    false));
        } catch (RemoteException e) {
            AdsLog.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(activity, builder.build());
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
            // If building fails, a FallbackAdLoader still gives loadAd below a non-null loader.
            FallbackAdLoaderBuilder fallbackBuilder = new FallbackAdLoaderBuilder();
            adLoader = new AdLoader(activity, new FallbackAdLoader(fallbackBuilder));
        }
        // Unlike banners and interstitials, the native request carries no keywords.
        KeywordList keywords = new KeywordList(12);
        adLoader.loadAd(new AdRequest(keywords));
    }

    /**
     * Requests two single native ads with different image-size settings; their listeners carry
     * tags 0 and 1 along with the manager and their own ad object.
     */
    public static void loadStartAppNative() {
        StartAppAdState startAppManager = mAdManager.startAppManager();


        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(false)
                .setPrimaryImageSize(3);

        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(startAppManager.context);
        startAppNativeAd.loadAd(nativeAdPreferences,
                new StartAppNativeListener(startAppManager, startAppNativeAd, 0));

        NativeAdPreferences nativeAdPreferencesFece = new NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(false)
                .setPrimaryImageSize(4)
                .setSecondaryImageSize(1);
        // A new StartAppNativeAd is made so the first request keeps its own object.
        startAppNativeAd = new StartAppNativeAd(startAppManager.context);
        startAppNativeAd.loadAd(nativeAdPreferencesFece,
                new StartAppNativeListener(startAppManager, startAppNativeAd, 1));
    }


    /**
     * Whatever the error text, this restarts type 4 for the network after UNITY.
     */
    public static void showUnityFallback(String errorCode) {
        loadAdForType(4, "UNITY", null, 12);
    }

    /**
     * Counts page clicks and shows an interstitial from the first network in the order on the
     * first counted click and on every clickFrequency-th click after it. If no manager exists
     * yet, this call only creates one; the callback is stored but not invoked.
     */
    public static void onPageClicked(Activity activity, boolean force, AdCallback callback) {
        pendingCallback = callback;

        final AdManager adManager = mAdManager;
        if (adManager != null) {
            // A forced call skips the interval check but still counts the click below.
            if (!force) {
                Prefs adCache = adManager.mPrefs;
                Intrinsics.checkNotNull(adCache);
                // Clicks counted 0, clickFrequency, 2 * clickFrequency ... show an ad
                if (adCache.sharedPreferences.getInt("page_clicked_counted", 0) % AdConfig.clickFrequency != 0) {
                    // Example with clickFrequency 5: a stored count of 3 gives 3 % 5 = 3, so the
                    // callback completes now and the count becomes 4 with no ad shown.
                    callback.onComplete();
                    Prefs adCache2 = mAdManager.mPrefs;
                    Intrinsics.checkNotNull(adCache2);
                    Prefs adCache3 = mAdManager.mPrefs;
                    Intrinsics.checkNotNull(adCache3);
                    adCache2.savePageClickedCount(adCache3.sharedPreferences.getInt("page_clicked_counted", 0) + 1);
                    return;
                }
            }

            Prefs adCache2 = mAdManager.mPrefs;
            Intrinsics.checkNotNull(adCache2);
            Prefs adCache3 = mAdManager.mPrefs;
            Intrinsics.checkNotNull(adCache3);
            // The count is advanced before any show: a stored 5 passes the check, 6 is saved, then
            // the ad is shown.
            adCache2.savePageClickedCount(adCache3.sharedPreferences.getInt("page_clicked_counted", 0) + 1);
            // Entry 0 picks the network; an empty order would throw IndexOutOfBoundsException.
            String network = (String) AdConfig.networkOrder.get(0);

            // String switch by hash code; each case also compares with equals, so a string with a
            // colliding hash matches no case and nothing is shown.
            switch (network.hashCode()) {
                case 62131165:
                    if (network.equals("ADMOB")) {
                        controller.AdController admobManager = mAdManager.admobManager();
                        AdapterLogTask task = new AdapterLogTask(callback, 0);
                        InterstitialAdHandle interstitialAd = (InterstitialAdHandle) admobManager.interstitialAd;
                        // Without a loaded interstitial, the task is invoked directly in place of
                        // a show.
                        if (interstitialAd != null) {
                            interstitialAd.show(admobManager.activity);
                        } else {
                            task.invoke();
                        }
                        break;
                    }
                    break;
                case 80895829:
                    if (network.equals("UNITY")) {
                        mAdManager.unityAdManager().show(new AdapterLogTask(callback, 2));
                    }
                    break;
                case 2099425919:
                    if (network.equals("STARTAPP")) {
                        mAdManager.startAppManager().show(new AdapterLogTask(callback, 1));
                    }
                    break;
            }

        } else {
            mAdManager = new AdManager(activity);
        }
    }

    // Shows an interstitial from the network that follows the given one in the order
    public static final void runAdChain(AdCallback callback, String network) {
        // A network absent from the order leaves the callback uncalled.
        int orderIndex = 0;
        for (Object curNet : AdConfig.networkOrder) {
            int nextIndex = orderIndex + 1;

            if (Intrinsics.areEqual((String) curNet, network)) {
                if (nextIndex < AdConfig.networkOrder.size()
                        && ((CharSequence) AdConfig.networkOrder.get(nextIndex)).length() > 0) {

                    String provider = (String) AdConfig.networkOrder.get(nextIndex);

                    // Tags 3, 4 and 5 are used for chained shows, differing from the 0, 1 and 2
                    // used by onPageClicked.
                    switch (provider) {
                        case "STARTAPP":
                            mAdManager.startAppManager().show(new AdapterLogTask(callback, 4));
                            break;
                        case "UNITY":
                            mAdManager.unityAdManager().show(new AdapterLogTask(callback, 5));
                            break;
                        case "ADMOB":
                            controller.AdController admobManager = mAdManager.admobManager();
                            AdapterLogTask task = new AdapterLogTask(callback, 3);
                            InterstitialAdHandle interstitialAd = (InterstitialAdHandle) admobManager.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(admobManager.activity);
                            } else {
                                task.invoke();
                            }
                            break;
                    }
                    // A following provider that matches no case shows nothing, and the callback is
                    // not called.
                    return;
                }
                // With no usable following network the chain ends by completing the callback; with
                // order ADMOB, UNITY and network UNITY, index 2 is past the end, so this runs.
                callback.onComplete();
            }
            orderIndex = nextIndex;
        }
    }


}
