/*
 * Passes each new scale value to the image edit activity's ratio change.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity

internal class ImageEditScaleListener(
    private val activity: ImageEditActivity
) : (Float) -> Unit {
    override fun invoke(scale: Float) {
        activity.changeImageRatio(scale)
    }
}
