package androidx.room

import com.appsflyer.AFLogger
import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.widget.createstciker.video.StickerTextView

/**
 * Types 0 and 1 forward to static helpers. Any other value posts a follow-up to the sticker view.
 */
public class k_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> QueryInterceptorDatabase.r(target as QueryInterceptorDatabase)
            1 -> AFLogger.b(target as Function1<*, *>)
            else -> {
                // activity must be non-null, or the !! throws. The posted runnable runs after the
                // current queue work.
                val t = target as StickerTextView
                (t.activity!!.mBinding as ActivityStickerVideoEditBinding)
                    .stickerView
                    .post(com.appsflyer.b_2(t, 1))
            }
        }
    }
}
