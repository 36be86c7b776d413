/*
 * Ignores type and rebuilds FrameView's frame overlay. It decodes one of five drawables chosen by
 * choosePosition, scales it to a square half the size of the mask view's shorter side, and hands
 * it to maskView. It then sets the zoom again from frameSeekBar's progress.
 */
package androidx.room

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalvavio.widget.FrameView

public class FrameMaskRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            else -> {
                // The target must be a FrameView, or the cast throws.
                val t = target as FrameView

                // maskView must be non-null here, or the !! throws. The later calls use ?.
                // instead.
                val width = t.maskView!!.width
                val height = t.maskView!!.height

                // Mask resource for the selected position
                val bitmap: Bitmap? = when (t.choosePosition) {
                    1 -> BitmapFactory.decodeResource(t.resources, com.jalvavio.R.drawable.icon_frame1)
                    2 -> BitmapFactory.decodeResource(t.resources, com.jalvavio.R.drawable.icon_frame2)
                    3 -> BitmapFactory.decodeResource(t.resources, com.jalvavio.R.drawable.icon_frame3)
                    4 -> BitmapFactory.decodeResource(t.resources, com.jalvavio.R.drawable.icon_frame4)
                    5 -> BitmapFactory.decodeResource(t.resources, com.jalvavio.R.drawable.icon_frame5)
                    else -> null
                }

                // Positions outside 1..5 decode nothing, and the mask is left unchanged.
                if (bitmap != null) {
                    // Both sides use half the shorter view side, so the mask is square. A 600x400
                    // view gives 200x200.
                    val reSize = Bitmap.createScaledBitmap(
                        bitmap,
                        (if (width <= height) width else height) / 2,
                        (if (width > height) height else width) / 2,
                        true
                    )

                    // If maskView is null by now, the ?. calls skip the update, and the decoded
                    // bitmap is still recycled below.
                    t.maskView?.setBitmap(reSize)
                    t.maskView?.let { maskView ->
                        val scale = 1.0F + (1.0F * (t.binding.frameSeekBar.progress / 100.0F))
                        // The scale is 1 + progress/100, so progress 50 gives 1.5. It is applied
                        // after a reset to 1.
                        maskView.needsInit = true
                        maskView.applyScale(1.0F)
                        // Progress 0 leaves the scale at 1.0, and progress 100 doubles it to 2.0.
                        maskView.applyScale(scale)
                    }

                    // The decoded resource is recycled once the scaled copy has been handed to the
                    // mask view.
                    bitmap.recycle()
                }
            }
        }
    }
}
