/*
 * Toggles the color picker overlay. When the overlay is hidden, it receives a capture of flImage
 * and is then shown; otherwise it is hidden.
 */
package app.editor

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.TextColorFragment

class TextColorRefreshAction(private val fragment: TextColorFragment) : Function0<Unit> {
    override fun invoke() {
        val layout = fragment.commonActivity.colorView
        if (layout.visibility == View.GONE) {
            fragment.commonActivity.colorView.setBitmap(
                BitmapUtils.captureView(
                    fragment.commonActivity.flImage
                )
            )
            layout.visibility = View.VISIBLE
        } else layout.visibility = View.GONE
        // The listener is reset on every toggle, including when hiding. Each picked color sets the
        // text sticker's shadow border, redraws the sticker and marks control 3 in the view model.
        fragment.commonActivity.colorView.setOnColorListener {
            fragment.textSticker!!.setTextShadowBorderColor(it)
            fragment.invalidateSticker()
            fragment.viewModel.updateHasControls(3,
                true
            )
        }
    }
}
