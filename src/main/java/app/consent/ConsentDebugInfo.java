/*
 * Mutable holder for an optional status override and a retry count that starts at 1.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class ConsentDebugInfo {
    @Nullable
    public String statusOverride;
    public int retryCount = 1;
}
