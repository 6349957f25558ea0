/*
 * Checks that building an AdController on a running activity picks up a consent form already
 * loaded into the shared state holder and shows its dialog, provided the stored consent status
 * says consent is required. The form is then dismissed through its pending load, and the test
 * checks that the holder is left empty, so the same form is not handed out a second time. tearDown
 * removes the stored status so it does not carry into other tests.
 */
package controller;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.ads3.ConsentDismisser;
import consent.ConsentComponents;
import consent.ConsentDialogManager;
import consent.ConsentSdk;
import consent.ConsentWebView;
import consent.Threading;
import consent.FormContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The consent step the AdMob part runs when it starts: a loaded form shows while consent is required. */
@RunWith(RobolectricTestRunner.class)
public class ConsentStepTest {
    /**
     * Kept as a field so tearDown can reach the same preferences that the test wrote into.
     */
    private ConsentComponents info;

    @After
    public void tearDown() {
        // commit writes synchronously, so the status is gone before any later test reads these
        // preferences.
        info.preferences.sharedPreferences.edit().remove("consent_status").commit();
    }

    @Test
    public void aLoadedFormShowsWhileConsentIsRequiredAndOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        info = (ConsentComponents) ConsentSdk.getInstance(app).managerProvider.get();
        // Written before AdController is built, so the stored status is already in place when its
        // startup consent step runs.
        info.preferences.sharedPreferences.edit().putInt("consent_status", 2).commit();
        FormContext context = new FormContext(app);
        ConsentDialogManager form = new ConsentDialogManager(app, context, info.preferences, null, null);
        form.webView = new ConsentWebView(context, Threading.mainHandler, null);
        // Parks the form in the holder, where the consent step finds a form that is already
        // loaded.
        info.stateHolder.reference.set(form);

        AdController admob = new AdController(activity);
        // The dialog is shown from posted work, so the main looper must be idled before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(form, admob.consentForm);
        assertTrue(form.dialog.isShowing());

        // Closing the form asks for it again: it was handed out, so no form is left to show.
        ((ConsentDismisser) form.pendingLoad.get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(info.stateHolder.reference.get());
    }
}
