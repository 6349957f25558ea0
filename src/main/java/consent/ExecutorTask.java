/*
 * Runnable that calls toFormError on the stored callback for either task id. It then applies
 * Kotlin's parameter check to the listener's owner, which throws if that owner is null. Case 0 and
 * the default branch run the same steps.
 */
package consent;

import app.ads3.NativeAdLoadListener;

import com.google.android.gms.internal.consent_sdk.zzj;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorTask implements Runnable {
    public final NativeAdLoadListener owner;
    public final zzj callback;
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.callback.toFormError();
                Intrinsics.checkNotNullParameter(owner.owner, "this$0");
                return;
            default:
                this.callback.toFormError();
                Intrinsics.checkNotNullParameter(owner.owner, "this$0");
                return;
        }
    }


    public ExecutorTask(NativeAdLoadListener owner, zzj callback, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
        this.callback = callback;
    }
    public final int taskId;
}
