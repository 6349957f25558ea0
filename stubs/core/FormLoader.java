// Stand-in for the UMP (consent) SDK's form loader, built from what it loads the consent form with; nothing here reads them.
package core;

import android.app.Application;

import consent.ConsentStorage;
import consent.WorkExecutor;

public final class FormLoader {

    public FormLoader(Application application, ConsentStorage storage, WorkExecutor executor, int kind, int unused) {
    }
}
