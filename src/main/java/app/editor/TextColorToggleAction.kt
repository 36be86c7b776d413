package app.editor

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.TextColorFragment

class TextColorToggleAction(private val fragment: TextColorFragment) : () -> Unit {
    override fun invoke() {
        fragment.commonActivity.run {
            // Opening the picker first snapshots flImage, so colors are picked from the current
            // image.
            if (colorLayout.visibility == View.GONE) {
                colorView.setBitmap(BitmapUtils.captureView(flImage))
                colorLayout.visibility = View.VISIBLE
            } else {
                colorLayout.visibility = View.GONE
            }
            // The listener is set again on every toggle and replaces the previous one.
            colorView.setOnColorListener { colorIndex ->
                //选择颜色
                fragment.run {
                    // The style is set, applied and refreshed before the view model and the view
                    // are told.
                    textStyle.colorIndex = colorIndex
                    textSticker!!.applyStyle(textStyle)
                    textSticker!!.refresh()
                    this.viewModel.refreshStyle()
                    TextColorFragment.invalidateStickerView(this)
                    this.viewModel.notifyChanged(4, true)
                }
            }
        }
    }
}
