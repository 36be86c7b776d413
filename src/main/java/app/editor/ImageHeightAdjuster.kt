/*
 * Runnable that sets scanDistance to the scaled image height minus imageViewFourth's current
 * height. For example, with scale 0.5, height 1000 and view height 100, the result is 400.
 */
package app.editor

import com.jalvavio.view.AiImageEditActivity
import com.mimeria.net.data.ImageInfo

//根据imageViewFourth的高度更新scanDistance

class ImageHeightAdjuster(
    val activity: AiImageEditActivity,
    val info: ImageInfo,
    val scale: Float
) : Runnable {
    override fun run() {
        activity.scanDistance =
            (scale * info.height.toFloat()).toInt() - activity.binding.imageViewFourth.height
    }
}
