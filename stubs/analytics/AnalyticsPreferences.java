// Stand-in for Firebase Analytics' preferences: whether the app is in the background.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsPreferences {
    public final AtomicBoolean appBackgrounded = new AtomicBoolean();
}
