/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface, so a lambda can be passed where
 * RxJava expects a Consumer, for example as a subscribe callback. Each accept call hands its value
 * straight to the wrapped function on the calling thread.
 */
package app.ads;

import id.quadanix.btswallpaper.service.UpdateDataService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Forwards each value unchanged to consumer.invoke. Every mode behaves the same, so mode only tells
 * instances apart. Modes 6 and above also read UpdateDataService.mode before forwarding.
 */
public final class ResultConsumer implements Consumer {
    /**
     * The constructor does not check this field; a null function is detected only when accept
     * first runs.
     */
    public final Function1 consumer;
    public final int mode;

    /**
     * mode is stored as given, and no range is enforced.
     */
    public ResultConsumer(Function1 consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    /**
     * Any value consumer.invoke returns is dropped.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                // An exception from the function propagates out of accept, and RxJava then handles
                // it according to where this Consumer was registered.
                this.consumer.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            case 6: {
                int serviceMode = UpdateDataService.mode;
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            }
            case 7: {
                int serviceMode = UpdateDataService.mode;
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            }
            case 8: {
                int serviceMode = UpdateDataService.mode;
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            }
            // Reached by modes 9 and above and by negative modes.
            default: {
                int serviceMode = UpdateDataService.mode;
                Intrinsics.checkNotNullParameter(this.consumer, "$tmp0");
                this.consumer.invoke(obj);
                return;
            }
        }
    }
}
