/*
 * Screen size in dp, density scale and cutout rectangles; cutouts starts as an immutable empty
 * list, so it is not null unless reassigned.
 */
package app.consent;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class ScreenInfo {
    public List<CutoutBounds> cutouts = Collections.emptyList();
    @Nullable
    public Double density;
    @Nullable
    public Integer height;
    @Nullable
    public Integer width;
}
