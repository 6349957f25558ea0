/*
 * Deferred action whose holder and callback are cast according to mode. Mode 0 shows a
 * RevealHost's image, posts a ConsentTask wrapping the callback to the host's postTarget and
 * clears its loading flag. Any other mode passes a List to BatchProcessor.process.
 */
package app.view;

import android.view.View;
import android.widget.ImageView;

import batch.BatchProcessor;

import kotlin.Unit;

import consent.ConsentTask;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewRevealAction extends Lambda implements Function0 {
    public final int mode;
    public final Object holder;
    public final Object callback;

    public ViewRevealAction(int mode, Object holder, Object callback) {
        super(0);
        this.mode = mode;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches run execute() and return Unit.INSTANCE, so mode only matters inside execute().
        switch (this.mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public final void execute() {
        switch (this.mode) {
            case 0:
                RevealHost revealHost = (RevealHost) this.holder;
                Function0 onRevealed = (Function0) this.callback;
                ImageView imageView = revealHost.imageView;
                // A missing image view is skipped, but the task is still posted and loading is
                // still cleared.
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                revealHost.postTarget.post(new ConsentTask(onRevealed, 9));
                revealHost.loading = false;
                return;
            default:
                ((BatchProcessor) this.holder).process((Iterable) ((List) this.callback));
                return;
        }
    }
}
