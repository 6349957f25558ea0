// Stand-in for the UMP SDK's failure listeners (OnConsentFormLoadFailureListener, OnConsentInfoUpdateFailureListener).
package listeners;

public interface ConsentFormListener {

    void onFailure(ConsentError formError);
}
