/*
 * Device model, platform code and SDK level; platform defaults to 1, and RequestBuilder sets it to
 * 2.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class DeviceInfo {
    @Nullable
    public String model;
    public int platform = 1;
    @Nullable
    public Integer sdkInt;
}
