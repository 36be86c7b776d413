package androidx.room

import com.jalvavio.databinding.ActivityMoreImageEditBinding
import com.jalvavio.view.MoreImageEditActivity

/**
 * Type 0 forwards to AutoCloser.b. Any other value copies the first frame's measured size into the
 * activity.
 */
public class a_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> AutoCloser.b(target as AutoCloser)
            else -> {
                val t = target as MoreImageEditActivity

                t.maxImageWidth = (t.mBinding as ActivityMoreImageEditBinding).firstFrame.width
                val newHeight = (t.mBinding as ActivityMoreImageEditBinding).firstFrame.height

                // minScale gets the frame width in pixels, the same value as maxImageWidth.
                t.minScale = t.maxImageWidth
                t.frameHeight = newHeight
            }
        }
    }
}
