// Stand-in for Firebase Analytics' service: its logger, preferences, config and event logger, each of which must be set up before use.
package analytics;

public final class AnalyticsService {
    public final AnalyticsLogger logger;
    public final AnalyticsPreferences preferences;
    public final Config config;
    public final EventLogger eventLogger;

    public AnalyticsService(AnalyticsLogger logger, AnalyticsPreferences preferences, Config config, EventLogger eventLogger) {
        this.logger = logger;
        this.preferences = preferences;
        this.config = config;
        this.eventLogger = eventLogger;
    }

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
        public final boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }
}
