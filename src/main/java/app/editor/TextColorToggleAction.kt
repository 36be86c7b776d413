/*
 * Toggles the activity's color view, giving it a bitmap captured from flImage when it is shown. A
 * color picked there is applied to the text sticker's label, after which initDefaultFrame runs and
 * the sticker is redrawn.
 */
package app.editor

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.TextColorFragment

class TextColorToggleAction(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        fragment.commonActivity.run {
            if (colorView.visibility == View.GONE) {
                colorView.setBitmap(BitmapUtils.captureView(flImage))
                colorView.visibility = View.VISIBLE
            } else {
                colorView.visibility = View.GONE
            }
            // The color listener is set again on every toggle, including when the view is hidden,
            // and replaces any earlier listener.
            colorView.setOnColorListener { colorIndex ->
                //选择颜色
                fragment.run {
                    labelDrawable.labelColor = colorIndex
                    textSticker!!.applyStyle(labelDrawable)
                    textSticker!!.refresh()
                    this.viewModel.initDefaultFrame()
                    this.invalidateSticker()
                    this.viewModel.updateHasControls(4, true)
                }
            }
        }
    }
}
