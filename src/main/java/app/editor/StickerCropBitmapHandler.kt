/*
 * Passes each bitmap it receives to the crop view's setDisplayBitmap.
 */
package app.editor

import android.graphics.Bitmap
import com.jalvavio.view.StickerCropView

class StickerCropBitmapHandler(private val view: StickerCropView) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        view.setDisplayBitmap(bitmap)
    }
}
