/*
 * Fills size-dependent fields from measured sizes, so it is only useful after layout; kind 0
 * expects an ImageEditActivity, any other kind a MySeekBar, and a mismatched target fails the
 * cast.
 */
package app.editor

import android.graphics.RectF
import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.widget.progress.MySeekBar

class LayoutRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val t = target as ImageEditActivity
                t.imageWidth = (t.mBinding as ActivityImageEditBinding).frameLayout2.width
                t.imageHeight = (t.mBinding as ActivityImageEditBinding).frameLayout2.height
            }
            else -> {
                val t = target as MySeekBar
                t.thumbWidth = t.measuredHeight.toFloat() / 2
                t.touchX = t.measuredWidth.toFloat() / 2
                t.trackRect = RectF(0f, 0f, t.measuredWidth.toFloat(), t.measuredHeight.toFloat())
                // The progress rect is a square as wide as the bar is high, centred horizontally;
                // measuredHeight / 2 is integer division, so width 400 and height 41 give left 180
                // and right 220.
                t.progressRect = RectF(
                    t.measuredWidth.toFloat() / 2 - t.measuredHeight / 2,
                    0f,
                    t.measuredWidth.toFloat() / 2 + t.measuredHeight / 2,
                    t.measuredHeight.toFloat()
                )
                t.invalidate()
            }
        }
    }
}
