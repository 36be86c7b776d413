/*
 * Shrinks the jigsaw view evenly as the percent rises; for example, 25 gives a scale of 0.75 on
 * both axes.
 */
package app.editor

import com.jalvavio.view.MoreImageEditActivity

class ImageScaleListener(private val activity: MoreImageEditActivity) : Function1<Int, Unit> {
    override fun invoke(percent: Int) {
        activity.jigsawView.apply {
            // A higher percentage shrinks the view
            val f = (100 - percent) / 100f
            scaleX = f
            activity.jigsawView.scaleY = f
        }
    }
}
