/*
 * Toggles the sticker color panel between VISIBLE and GONE, where INVISIBLE also counts as hidden.
 * Each time the panel is shown, it gets a fresh snapshot of stickerImageView as its bitmap.
 */
package app.editor2

import android.view.View
import app.image.bitmap.BitmapUtils
import com.jalvavio.widget.ImageFrameView

class ColorViewToggleCallback(private val imageFrameView: ImageFrameView) : () -> Unit {
    override fun invoke() {
        imageFrameView.binding.colorView.visibility =
            if (imageFrameView.binding.colorView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        if (imageFrameView.binding.colorView.visibility == View.VISIBLE) {
            imageFrameView.binding.colorView.bitmap =
                BitmapUtils.captureView(imageFrameView.binding.stickerImageView)

        }
    }
}
