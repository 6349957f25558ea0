// Stand-in for Firebase Analytics' service: its logger, preferences, config and event logger, each of which must be set up before use.
package analytics;

public final class AnalyticsService {
    public AnalyticsLogger logger;
    public AnalyticsPreferences preferences;
    public Config config;
    public EventLogger eventLogger;

    public static void checkLoggerReady(AnalyticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkPreferencesReady(AnalyticsPreferences preferences) {
        if (preferences == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkEventLoggerReady(EventLogger eventLogger) {
        if (eventLogger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        public boolean enabled;

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
