/*
 * Immutable result of processing a consent response: the status to persist and an optional form.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class LoadResult {
    public final int status;
    @Nullable
    public final FormData formData;

    public LoadResult(int status, FormData formData) {
        this.status = status;
        this.formData = formData;
    }
}
