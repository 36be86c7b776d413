/*
 * Edges of one display cutout rectangle in pixels, copied from a Rect by RequestBuilder.
 */
package app.consent;

import androidx.annotation.Nullable;

public final class CutoutBounds {
    @Nullable
    public Integer bottom;
    @Nullable
    public Integer left;
    @Nullable
    public Integer right;
    @Nullable
    public Integer top;
}
