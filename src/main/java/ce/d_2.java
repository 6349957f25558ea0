package ce;

import logging.AdLog;

/**
 * The short name the app.ads handlers use for the log facade; each member hands straight on to
 * logging.AdLog.
 */
public final class d_2 {
    private d_2() {
    }

    public static int e() {
        return AdLog.treeCount();
    }

    public static void a(String message) {
        AdLog.debug(message);
    }

    public static void b(Throwable throwable) {
        AdLog.log(throwable);
    }

    public static void c(String message) {
        AdLog.error(message);
    }
}
