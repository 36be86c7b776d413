/*
 * Stateless options object meant to be used through the shared INSTANCE. No fields feed into
 * equals or hashCode. Any other EmptyApiOptions is therefore compared only through ObjectUtils
 * calls on pairs of nulls, and the hash is built from a constant array.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ObjectUtils;

import java.util.Arrays;
import java.util.Objects;

/**
 * Default options; every option is unset.
 */
public final class EmptyApiOptions implements com.google.android.gms.common.api.a_2.c_2 {
    @NonNull
    public static final EmptyApiOptions INSTANCE = new EmptyApiOptions();

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        // Anything that is not an EmptyApiOptions, including null, is unequal here before any
        // ObjectUtils call runs.
        if (!(o instanceof EmptyApiOptions)) {
            return false;
        }
        Objects.requireNonNull((EmptyApiOptions) o);
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so this returns the same value on every call and for
        // every instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
