package app.analytics;

import android.util.Log;

import androidx.annotation.Nullable;

public class LogChecker implements AnalyticsSink {
    /**
     * The item is never read, so null is accepted.
     */
    @Override
    public void checkLogging(@Nullable AnalyticsItem item) {
        // Only queries the debug log level; nothing is logged
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
