/*
 * Flips the jigsaw view's currently shown picture horizontally and redraws it; without a
 * jigsawView the call does nothing.
 */
package app.filter.adjust2

import com.jalvavio.widget.moreimage.RotateView

/**
 * Mirrors the selected picture of the collage.
 */
class RotateViewFlipAction(private val rotateView: RotateView) : () -> Unit {
    override fun invoke() {
        rotateView.jigsawView?.apply {
            nowShowModel.overTurnHorizontal()
            invalidate()
        }
    }
}
