// Stand-in for the UMP SDK's internal error (zzj): a code and message; toFormError() gives it as a FormError.
package com.google.android.gms.internal.consent_sdk;

import listeners.ConsentError;

public class zzj extends Exception {

    public zzj(int code, String message) {
        super(message);
    }

    public ConsentError toFormError() {
        return new ConsentError();
    }
}
