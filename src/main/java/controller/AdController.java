package controller;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdapterStatusLogger;
import app.ads3.ConsentShowListener;
import app.ads3.NativeAdLoadListener;

import consent.CompositeListener;
import consent.ConsentComponents;
import consent.ConsentDialogManager;
import consent.ConsentHandlers;
import consent.ConsentSdk;
import consent.ConsentTask;
import consent.ExecutorTask;

/**
 * AdMob's share of the ads: the activity ads load and show on, the loaded interstitial and native
 * ads, and the user's consent to ads (the UMP SDK's consent information and form).
 */
public final class AdController {
    public final Activity activity;
    public Object interstitialAd;
    public final List nativeAds = new ArrayList();
    public Object consentForm;
    public Object consentComponents;

    public AdController(Activity activity) {
        this.activity = activity;
        MobileAds.initialize(activity, new AdapterStatusLogger());
        this.consentComponents = ConsentSdk.getInstance(activity).managerProvider.get();
        // The consent information is the SDK's stored one (no consent server to update it from):
        // ConsentTask mode 1 loads and shows the form when one is available.
        ConsentHandlers.mainHandler.post(new ConsentTask(new ConsentShowListener(this, activity), 1));
    }

    /**
     * Loads the consent form, which ConsentShowListener shows while consent is required. The form
     * is the one the consent information holds as loaded, handed out once since a form shows only
     * once; without one, the load fails.
     */
    public void showConsentForm(Activity activity) {
        NativeAdLoadListener onFailure = new NativeAdLoadListener(this);
        CompositeListener listener = new CompositeListener(new ConsentShowListener(this, activity), onFailure);
        Object form = ((ConsentComponents) consentComponents).stateHolder.reference.getAndSet(null);
        if (form instanceof ConsentDialogManager) {
            listener.onEvent((ConsentDialogManager) form);
        } else {
            ConsentHandlers.mainHandler.post(new ExecutorTask(onFailure, new zzj(1, "No available form can be built."), 0));
        }
    }

    /**
     * After the form is dismissed the form is loaded again, so it is at hand if consent is asked
     * for later.
     */
    public void continueAfterConsent(Activity activity) {
        showConsentForm(activity);
    }
}
