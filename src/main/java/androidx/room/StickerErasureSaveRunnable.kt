/*
 * Saves a sticker crop view's erasure. The erasure view's restBitmap is scaled to the
 * sourceBitmap's width and height and passed to onSaveBitmapListener. StickerCropSaveAction calls
 * run() directly, so this runs on the caller's thread.
 */
package androidx.room

import com.jalvavio.view.StickerCropView
import app.image.bitmap.BitmapUtils

/**
 * Runnable that performs the task selected by [kind] on [target]. Types 0 to 2 were library steps
 * (Room's query interceptor, a Lottie task, AppsFlyer) that app code never posts.
 */
class StickerErasureSaveRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                // target must be a StickerCropView, or this cast throws ClassCastException.
                val view = target as StickerCropView
                // sourceBitmap must be non-null. The cropped bitmap is scaled back to its size
                // before it is handed to the listener.
                BitmapUtils.scale(view.binding.erasureView.restBitmap, view.sourceBitmap!!.width, view.sourceBitmap!!.height).apply { view.onSaveBitmapListener(this) }
            }
        }
    }
}
