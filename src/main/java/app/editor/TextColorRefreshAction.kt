package app.editor

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.TextColorFragment

/**
 * Toggles the colour picker. When it opens, its bitmap is redrawn from the current image area
 * first.
 */
class TextColorRefreshAction(private val fragment: TextColorFragment) : Function0<Unit> {
    override fun invoke() {
        val layout = fragment.commonActivity().getColorLayout()
        if (layout.visibility == View.GONE) {
            fragment.commonActivity().getColorView().setBitmap(
                BitmapUtils.drawMeasureView(
                    fragment.commonActivity().getFlImage()
                )
            )
            layout.visibility = View.VISIBLE
        } else layout.visibility = View.GONE
        // The listener is reset on every toggle, even when hiding. Each pick needs a non-null
        // sticker, redraws it and calls notifyChanged(3, true).
        fragment.commonActivity().getColorView().setOnColorListener {
            fragment.textSticker!!.setTextColor(it)
            TextColorFragment.invalidateStickerView(fragment)
            fragment.viewModel.notifyChanged(
                3,
                true
            )
        }
    }
}
