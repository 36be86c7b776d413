/*
 * Mutable request payload that RequestBuilder fills with app, device, screen, ad id, locale and
 * debug data. extras and debugSettings start as immutable empty collections instead of null, so
 * they can be iterated without checks. The other fields stay null until they are set.
 */
package app.consent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConsentRequestParameters {
    @Nullable
    public AppInfo appInfo;
    @Nullable
    public String adId;
    @Nullable
    public DeviceInfo deviceInfo;
    public Map<String, String> extras = Collections.emptyMap();
    @Nullable
    public Boolean tagForUnderAge;
    @Nullable
    public String locale;
    @Nullable
    public Boolean limitAdTracking;
    @Nullable
    public ScreenInfo screenInfo;
    @Nullable
    public SdkVersionInfo sdkVersionInfo;
    @Nullable
    public String publisherId;
    public List<DebugSetting> debugSettings = Collections.emptyList();
}
