/*
 * Immutable pair of an advertising id and a limit-ad-tracking flag, built by RequestBuilder from
 * the advertising id lookup.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class AdsIdentity {
    @Nullable
    public final String appId;
    public final boolean testDevice;

    public AdsIdentity(@Nullable String appId, boolean testDevice) {
        this.appId = appId;
        this.testDevice = testDevice;
    }
}
