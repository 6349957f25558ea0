/*
 * Wraps a zero-argument Kotlin function that, when invoked, starts AdController's ad chain for the
 * held AdCallback. The network comes from index: 0 and 3 give ADMOB, 1 and 4 give STARTAPP, and
 * any other index gives UNITY. invoke delegates to logAdapter and returns Unit.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AdapterLogTask extends Lambda implements Function0 {
    public final int index;
    public final AdCallback adapter;

    public AdapterLogTask(AdCallback adapter, int index) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {

        // Every branch makes the same call, so index does not change the outcome here; it only
        // matters inside logAdapter.
        switch (this.index) {

            case 0:

                logAdapter();
                return Unit.INSTANCE;
            case 1:

                logAdapter();
                return Unit.INSTANCE;
            case 2:

                logAdapter();
                return Unit.INSTANCE;
            case 3:

                logAdapter();
                return Unit.INSTANCE;
            case 4:

                logAdapter();
                return Unit.INSTANCE;
            default:
                logAdapter();

                return Unit.INSTANCE;

        }
    }

    public final void logAdapter()
    {

        // The networks repeat after three indexes, so 3 maps like 0 and 4 maps like 1. For
        // example, index 4 runs the chain with STARTAPP, and index 7 falls to default and uses
        // UNITY.
        switch (this.index) {

            case 0:

                AdController.runAdChain(this.adapter,"ADMOB");

                return;

            case 1:

                AdController.runAdChain(this.adapter,"STARTAPP");
                return;

            case 2:

                AdController.runAdChain(this.adapter, "UNITY");


                return;

            case 3:

                AdController.runAdChain(this.adapter, "ADMOB");

                return;

            case 4:
                AdController.runAdChain(this.adapter, "STARTAPP");

                return;

            default:
                AdController.runAdChain(this.adapter, "UNITY");

                return;



        }
    }


}
