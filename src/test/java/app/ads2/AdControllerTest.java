package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adshow.ShowError;
import interstitial.InterstitialAdHandle;
import manager.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad gate and the fallback along the network order, set up as SplashActivity sets them up. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    private Activity activity;
    private final List<String> ran = new ArrayList<>();
    private final List savedOrder = AdConfig.networkOrder;
    private final int savedFrequency = AdConfig.clickFrequency;
    private final AdManager savedManager = AdController.mAdManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.networkOrder = Arrays.asList("ADMOB", "UNITY");
        AdConfig.clickFrequency = 1;
        MobileAds.fill = false;
        UnityAds.fill = false;
        UnityAds.showing = null;
        InterstitialAdHandle.showing = null;
        SdkProperties.initialized = false;
        AdController.pendingCallback = null;
        AdController.mAdManager = new AdManager(activity);
    }

    @After
    public void tearDown() {
        AdConfig.networkOrder = savedOrder;
        AdConfig.clickFrequency = savedFrequency;
        AdController.mAdManager = savedManager;
        MobileAds.fill = false;
        UnityAds.fill = false;
    }

    private void click(String action) {
        AdController.onPageClicked(activity, false, () -> ran.add(action));
    }

    /** Shows the ad if the action's turn has come; true when the action waited for it. */
    private boolean clickWaitsForTheAd(String action) {
        InterstitialAdHandle.showing = null;
        click(action);
        if (InterstitialAdHandle.showing == null) {
            return false;
        }
        assertTrue(!ran.contains(action));
        InterstitialAdHandle.showing.callback.onDismissed();
        return true;
    }

    @Test
    public void theFirstActionAndEveryThirdAfterItWaitForTheInterstitialToClose() {
        AdConfig.clickFrequency = 3;
        MobileAds.fill = true;
        AdController.loadAdmobInterstitial();

        List<Integer> waited = new ArrayList<>();
        for (int action = 1; action <= 7; action++) {
            if (clickWaitsForTheAd("action " + action)) {
                waited.add(action);
            }
        }
        assertEquals(Arrays.asList(1, 4, 7), waited);
        assertEquals(7, ran.size());
        // Dismissal loads the next AdMob interstitial.
        assertNotNull(AdController.mAdManager.admobManager().interstitialAd);
    }

    @Test
    public void anInterstitialThatFailsToShowRunsTheActionAndItsNetworkLoadsAnother() {
        MobileAds.fill = true;
        AdController.loadAdmobInterstitial();
        click("admob");
        InterstitialAdHandle failed = InterstitialAdHandle.showing;
        failed.callback.onFailedToShow(new ShowError());
        assertEquals(Arrays.asList("admob"), ran);
        assertNotNull(AdController.mAdManager.admobManager().interstitialAd);
        assertTrue(AdController.mAdManager.admobManager().interstitialAd != failed);

        // Unity, next in the order, shows while AdMob has no ad.
        AdController.mAdManager.admobManager().interstitialAd = null;
        UnityAds.fill = true;
        UnityAds.initialize(activity, AdConfig.unityGameId, false, new AdController());
        click("unity");
        UnityAds.showing.onUnityAdsShowFailure(AdConfig.unityInterstitialPlacement, UnityAds.UnityAdsShowError.NOT_READY, "");
        assertEquals(Arrays.asList("admob", "unity"), ran);
        assertTrue(AdController.mAdManager.unityAdManager().interstitialLoaded);
    }

    @Test
    public void anEmptyFirstNetworkHandsOnToTheNextOnesInterstitial() {
        UnityAds.fill = true;
        UnityAds.initialize(activity, AdConfig.unityGameId, false, new AdController());

        click("open");
        assertNotNull(UnityAds.showing);
        assertTrue(ran.isEmpty());

        UnityAds.showing.onUnityAdsShowComplete(AdConfig.unityInterstitialPlacement,
                UnityAds.UnityAdsShowCompletionState.COMPLETED);
        assertEquals(Arrays.asList("open"), ran);
    }

    @Test
    public void withNoInterstitialLoadedTheActionStillRuns() {
        UnityAds.initialize(activity, AdConfig.unityGameId, false, new AdController());
        AdController.loadAdmobInterstitial();

        click("open");
        assertNull(InterstitialAdHandle.showing);
        assertNull(UnityAds.showing);
        assertEquals(Arrays.asList("open"), ran);
    }

    @Test
    public void aFailedBannerLoadsTheNextNetworksBannerIntoTheSameContainer() {
        UnityAds.fill = true;
        UnityAds.initialize(activity, AdConfig.unityGameId, false, new AdController());
        LinearLayoutCompat container = new LinearLayoutCompat(activity);
        activity.setContentView(container);

        AdController.loadAdmobBanner(container);

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerView);
    }
}
