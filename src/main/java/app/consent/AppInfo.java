package app.consent;

import androidx.annotation.Nullable;

/**
 * App name, version code as text, and package name. Each may stay null.
 */
public final class AppInfo {
    @Nullable
    public String appName;
    @Nullable
    public String appVersion;
    @Nullable
    public String packageName;
}
