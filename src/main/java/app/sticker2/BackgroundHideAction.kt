/*
 * Hides the background layers: the bitmap listener gets null, both image views are hidden, bgType
 * becomes 3, any stored bitmap is redrawn, and borders are cleared last.
 */
package app.sticker2

import android.view.View.GONE
import android.view.View.VISIBLE
import com.jalvavio.widget.createstciker.BackgroundView

/**
 * 背景视图的隐藏操作
 */
class BackgroundHideAction(private val view: BackgroundView) : () -> Unit {

    override fun invoke() {
        view.onBgBitmapListener(null)
        // 隐藏背景视图和相关元素
        view.binding.let {
            it.imageViewThird.visibility = GONE
            it.imageViewSecond.visibility = GONE

            // colorBarVisible is cleared only when the color view was showing.
            if (view.colorView?.visibility == VISIBLE) {
                view.colorView?.visibility = GONE
                view.colorBarVisible = false
            }
            view.bgType = 3

            // 恢复背景位图
            view.backgroundBitmap?.let { paramBitmap ->
                view.showBitmap(paramBitmap, false)
            }
        }
        view.clearBorderWidths()
    }
}
