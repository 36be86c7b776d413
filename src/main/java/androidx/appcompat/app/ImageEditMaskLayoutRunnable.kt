/*
 * Ignores type and asks the frame view of the ImageEditActivity in target to redo its mask layout.
 * Any other target throws on the cast.
 */
package androidx.appcompat.app

import com.jalvavio.view.ImageEditActivity

/**
 * Posted on the mask after the single-image editor resized its frame (type 5 is the only kind app code
 * posts): the frame mask is laid out again.
 */
public class ImageEditMaskLayoutRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        (target as ImageEditActivity).mBinding.frameView.updateMaskLayout()
    }
}
