/*
 * Shared Function1 callbacks that log results through Timber. Modes 0, 2, 4 and 5 treat the
 * argument as a Throwable and log it with Timber.e. Modes 1 and 3 treat it as a List, and only
 * mode 3 writes a debug line. The constant names do not change behaviour: ON_INSERT and ON_DELETE
 * both log errors.
 */
package app.ads;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class PhotoUpdateObserver extends Lambda implements Function1 {
    public static final PhotoUpdateObserver INSTANCE = new PhotoUpdateObserver(0);
    public static final PhotoUpdateObserver PHOTO_UPDATE_OBSERVER_2 = new PhotoUpdateObserver(1);
    public static final PhotoUpdateObserver PHOTO_UPDATE_OBSERVER_3 = new PhotoUpdateObserver(3);
    public static final PhotoUpdateObserver ON_INSERT = new PhotoUpdateObserver(4);
    public static final PhotoUpdateObserver ON_DELETE = new PhotoUpdateObserver(5);
    public static final PhotoUpdateObserver LOG_ERROR_2 = new PhotoUpdateObserver(2);
    public final int mode;

    /**
     * Any int is accepted; values outside 0 to 5 take the default branches and log a Throwable.
     */
    public PhotoUpdateObserver(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if a non-Throwable reaches an error mode.
                logError((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                // A non-List argument fails this cast before anything is logged.
                list = (List) obj;
                // Mode 1 never logs here. Mode 3 falls to the default branch and logs "Photo
                // updated" when Timber.treeCount() is positive.
                switch (this.mode) {
                    case 1:
                        break;
                    default:
                        if (Timber.treeCount() > 0) {
                            Timber.d("Photo updated");
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                logError((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                list = (List) obj;
                switch (this.mode) {
                    case 1:
                        break;
                    default:
                        if (Timber.treeCount() > 0) {
                            Timber.d("Photo updated");
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 4:
                logError((Throwable) obj);
                return Unit.INSTANCE;
            // Reached by mode 5 and by any mode value not listed above.
            default:
                logError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every mode calls Timber.e the same way.
     */
    public final void logError(Throwable th) {
        switch (this.mode) {
            case 0:
                Timber.e(th);
                return;
            case 2:
                Timber.e(th);
                return;
            case 4:
                Timber.e(th);
                return;
            default:
                Timber.e(th);
                return;
        }
    }
}
