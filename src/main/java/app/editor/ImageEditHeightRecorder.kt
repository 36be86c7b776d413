/*
 * Stores the canvas view's current height into the activity's screenWidth field when run.
 */
package app.editor

import com.jalvavio.view.ImageEditActivity

internal class ImageEditHeightRecorder(
    private val activity: ImageEditActivity,
) : Runnable {

    override fun run() {
        activity.screenWidth = activity.mBinding.canvasRlView.height
    }
}
