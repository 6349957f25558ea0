/*
 * Completion action for a favorite write: mode 0 follows an insert and any other mode follows a
 * delete. Each logs a debug line when Timber has trees and then runs the success callback.
 */
package app.ads;

import app.main.handlers.FavoriteToggleAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import timber.log.Timber;

public final class FavoriteToastCallback implements Action {
    public final kotlin.jvm.functions.Function0 callbackSuccess;
    public final int mode;

    public FavoriteToastCallback(FavoriteToggleAction favoriteToggleAction, int mode) {
        this.mode = mode;
        // The FavoriteToggleAction is held as a Function0, so that type must implement Function0.
        this.callbackSuccess = favoriteToggleAction;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callbackSuccess, "$callbackSuccess");
                if (Timber.treeCount() > 0) {
                    Timber.d("insert to fav success");
                }
                // The callback runs only after the log line, and any exception it throws
                // propagates out of run().
                this.callbackSuccess.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callbackSuccess, "$callbackSuccess");
                if (Timber.treeCount() > 0) {
                    Timber.d("delete fav success");
                }
                this.callbackSuccess.invoke();
                return;
        }
    }
}
