/*
 * Toggles the activity's color picker over the image and routes picked colors to the fragment's
 * text sticker border.
 */
package app.editor

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.view.TextColorFragment

internal class TextColorViewInitializer(
    private val fragment: TextColorFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.commonActivity.colorView.visibility == View.GONE) {
            // When showing, the picker first gets a fresh capture of flImage, so it samples what
            // is on screen now.
            val bitmap = BitmapUtils.captureView(fragment.commonActivity.flImage)
            fragment.commonActivity.colorView.setBitmap(bitmap)
            fragment.commonActivity.colorView.visibility = View.VISIBLE
        } else {
            fragment.commonActivity.colorView.visibility = View.GONE
        }
        // The listener is set on every call, on show and hide alike, replacing any earlier one;
        // textSticker must be non-null when a color arrives.
        fragment.commonActivity.colorView.setOnColorListener { color ->
            fragment.textSticker!!.setTextBorderColor(color)
            fragment.invalidateSticker()
            fragment.viewModel.updateHasControls(2, true)
        }
    }
}
