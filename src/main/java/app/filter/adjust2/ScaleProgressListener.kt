/*
 * Maps seek bar progress to a uniform scale on the rotate view's jigsaw view. The shared lastScale
 * ref holds the last handled progress, so a repeated value is skipped; the ref is updated even
 * when there is no jigsaw view. The scale is piecewise linear in newProgress: startLimit at 0, the
 * fit scale end at 50 and bigScale at 100.
 */
package app.filter.adjust2

import ads.ImageUtils
import com.jalvavio.widget.moreimage.RotateView
import com.jalvavio.widget.progress.SeekBarView
import kotlin.jvm.internal.Ref

/**
 * 縮放進度監聽器
 */
class ScaleProgressListener(
    private val lastScale: Ref.ObjectRef<Int?>,
    private val rotateView: RotateView
) : SeekBarView.ProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
        if (lastScale.element == progress) {
            return
        }
        val newProgress = ImageUtils.calculateProgressInt(progress, 0.0f, 50.0f, 100.0f)
        rotateView.jigsawView?.apply {
            nowShowModel.apply {
                val startLimit =
                    if ((hollowModel.width / bitmapPicture.width) < (hollowModel.height / bitmapPicture.height)) {
                        (hollowModel.width * 0.7f / bitmapPicture.width)
                    } else {
                        (hollowModel.height * 0.7f / bitmapPicture.height)
                    }
                // end is the smaller of the hollow model's width and height ratios to the bitmap,
                // and startLimit is 70% of it.
                val end = if ((hollowModel.width / bitmapPicture.width) <
                    (hollowModel.height / bitmapPicture.height)) {
                    hollowModel.width / bitmapPicture.width
                } else {
                    hollowModel.height / bitmapPicture.height
                }
                // Both branches give end when newProgress is 50; for example, with end 2,
                // startLimit 1.4 and newProgress 25, the scale is 1.2 * 0.25 + 1.4 = 1.7.
                val a = if (newProgress > 50) {
                    val start = bigScale
                    val end2 = end - bigScale + end
                    (start - end2) * (newProgress / 100.0f) + end2
                } else {
                    (end + end - startLimit - startLimit) * (newProgress / 100.0f) + startLimit
                }
                scaleX = a
                scaleY = a
                invalidate()
            }
        }
        lastScale.element = progress
    }
}
