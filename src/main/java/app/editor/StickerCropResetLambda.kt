package app.editor

import com.jalvavio.view.StickerCropView
import java.util.Objects

/**
 * Throws NullPointerException when cropView is null; otherwise invoking it has no effect.
 */
class StickerCropResetLambda(
    private val view: StickerCropView
) : () -> Unit {
    override fun invoke() {
        // Only verifies that the crop view is present.
        Objects.requireNonNull(view.binding.cropView)
    }
}
