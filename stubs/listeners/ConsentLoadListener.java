// Stand-in for the UMP SDK's OnConsentFormLoadSuccessListener; the loaded form is the SDK's ConsentForm (consent.ConsentDialogManager).
package listeners;

import consent.ConsentDialogManager;

public interface ConsentLoadListener {

    void onEvent(ConsentDialogManager consentForm);
}
