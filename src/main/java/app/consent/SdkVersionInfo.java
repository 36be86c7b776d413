/*
 * Optional SDK version string; RequestBuilder sets it to a fixed value.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class SdkVersionInfo {
    @Nullable
    public String version;
}
