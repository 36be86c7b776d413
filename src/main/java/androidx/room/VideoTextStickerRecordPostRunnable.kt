/*
 * Forwards a StickerTextView's follow-up work to the sticker video editing screen. The view's
 * activity binding is cast to ActivityStickerVideoEditBinding, and a
 * VideoTextStickerRecordRunnable for the same view is posted on its stickerView rather than run
 * here.
 */
package androidx.room

import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.widget.createstciker.video.StickerTextView

/**
 * Posts a follow-up to the sticker view. Types 0 and 1 were library steps (Room's query
 * interceptor, AppsFlyer's logger) that app code never posts.
 */
public class VideoTextStickerRecordPostRunnable(
    public val target: Any,
    public val type: Int
) : Runnable {
    /**
     * Both casts throw ClassCastException if target is not a StickerTextView or if the activity's
     * binding is of another type.
     */
    override fun run() {
        when (type) {
            else -> {
                // activity must be non-null, or the !! throws. The posted runnable runs after the
                // current queue work.
                val t = target as StickerTextView
                (t.activity!!.mBinding as ActivityStickerVideoEditBinding)
                    .stickerView
                    .post(com.appsflyer.VideoTextStickerRecordRunnable(t, 1))
            }
        }
    }
}
