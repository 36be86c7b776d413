/*
 * Runs one of two view jobs chosen by kind, with an untyped payload and target that each branch
 * casts to the types it needs, so the caller must pair kind with matching types or the cast
 * throws.
 */
package app.editor

import android.graphics.Bitmap
import app.image.bitmap.BitmapUtils
import com.jalvavio.data.StickerCropFrameRecordBean
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.StickerCropView
import kotlin.jvm.internal.Ref

/** kind 0: captures the crop frame into the color picker; otherwise restores the matting paths. */
class StickerBitmapTask(
    private val payload: Any,
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 expects a Ref.ObjectRef<Bitmap> and a CreateStickerActivity; the capture
                // is written back into the ref, so the caller sees the same bitmap handed to the
                // color view.
                payload as Ref.ObjectRef<Bitmap>
                target as CreateStickerActivity
                payload.element = BitmapUtils.captureView(target.binding.cropFrameLayout)
                target.binding.colorView.setBitmap(payload.element!!)
            }

            else -> {
                payload as StickerCropFrameRecordBean
                target as StickerCropView
                val bean = payload.mattingRecordBean
                if (bean != null) {
                    target.binding.erasureView.setPaths(bean)
                }
                // The save runnable goes on the erasure view's queue, so it runs after the paths
                // set above, and it is posted even when there is no matting record.
                target.binding.erasureView.post(
                    androidx.room.StickerErasureSaveRunnable(
                        target,
                        3
                    )
                )
            }
        }
    }
}
