/*
 * Ignores type and copies the first frame's measured width and height into the collage editor's
 * maxImageWidth, minScale and frameHeight.
 */
package androidx.room

import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.view.MoreImageEditActivity

/**
 * Copies the first frame's measured size into the activity. Type 0 was Room's AutoCloser step,
 * which app code never posts.
 */
public class MoreImageEditFrameSizeRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            else -> {
                val t = target as MoreImageEditActivity

                // firstFrame must be laid out before this runs, or every value is read as 0.
                t.maxImageWidth = (t.mBinding as ActivityMoreImageEditBinding).firstFrame.width
                val newHeight = (t.mBinding as ActivityMoreImageEditBinding).firstFrame.height

                // minScale gets the frame width in pixels, the same value as maxImageWidth.
                t.minScale = t.maxImageWidth.toFloat()
                t.frameHeight = newHeight
            }
        }
    }
}
