package app.editor

import com.jalvavio.view.StickerCropView
import java.util.Objects

/**
 * Throws NullPointerException when erasureView is null; otherwise invoking it has no effect.
 */
class StickerCropResetLambda(
    private val view: StickerCropView
) : () -> Unit {
    override fun invoke() {
        // Only verifies that the erasure view is present.
        Objects.requireNonNull(view.binding.erasureView)
    }
}
