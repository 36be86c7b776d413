/*
 * Type 1 mirrors a drawable sticker when its draft record says it was flipped horizontally; any
 * other type scales a cropped bitmap held in an ObjectRef into a square, shows it in the crop
 * view's sticker frame, centers the frame once, redraws and recycles the source bitmap. A null
 * bitmap in the ref leaves the view untouched.
 */
package androidx.room

import android.graphics.Bitmap
import com.jalvavio.data.StickerDraftRecord
import com.jalvavio.view.StickerCropView
import kotlin.jvm.internal.Ref
import app.sticker.DrawableSticker2
import app.sticker.Sticker

/**
 * Dispatches on type: 1 applies a stored flip, and any other value loads a cropped bitmap into the
 * frame. Type 0 was Room's query interceptor step, which app code never posts.
 */
public class n_2(
    public val target: Any,
    public val arg: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val t = target as StickerDraftRecord
                val u: Sticker = arg as DrawableSticker2
                if (t.isFlippedHorizontally) {
                    u.flippedHorizontally = true
                    // Scaling x by -1 about the sticker's center mirrors it in place; an unflipped
                    // record leaves both the flag and the matrix as they were.
                    u.matrix.postScale(
                        -1.0F, 1.0F,
                        u.getCenterPoint().x, u.getCenterPoint().y
                    )
                }
            }

            else -> {
                val t = target as StickerCropView
                val u = arg as Ref.ObjectRef<Bitmap?>

                val width = t.binding.stickerFrameView.width
                val height = t.binding.stickerFrameView.height
                val newBitmap = u.element
                if (newBitmap != null) {
                    // Both sizes come to half the shorter side of the frame view, so the result is
                    // square: a 1080 by 1500 frame gives 540 by 540.
                    val reSize = Bitmap.createScaledBitmap(
                        newBitmap,
                        (if (width <= height) width else height) / 2,
                        (if (width > height) height else width) / 2,
                        true
                    )
                    t.binding.stickerFrameView.setBitmap(reSize)
                    val imageFrameView = t.binding.stickerFrameView
                    // First pass: size the frame to half the shorter side and center it
                    if (imageFrameView.dirty) {
                        if (imageFrameView.viewHeight > imageFrameView.viewWidth) {
                            imageFrameView.scale = imageFrameView.viewWidth / 2f
                        } else {
                            imageFrameView.scale = imageFrameView.viewHeight / 2f
                        }
                        // With viewWidth 1080 and viewHeight 1500, scale is 540, dx is round(270)
                        // = 270 and dy is 480.
                        val dx: Float =
                            Math.round((imageFrameView.viewWidth - imageFrameView.scale) * 0.5f)
                                .toFloat()
                        val dy: Float =
                            Math.round((imageFrameView.viewHeight - imageFrameView.scale) * 0.5f)
                                .toFloat()
                        imageFrameView.currentMatrix.postTranslate(dx, dy)
                        imageFrameView.currentMatrix.getValues(imageFrameView.matrixValues)
                        imageFrameView.dirty = false
                    }
                    imageFrameView.invalidate()
                    u.element!!.recycle()
                }
            }
        }
    }
}
