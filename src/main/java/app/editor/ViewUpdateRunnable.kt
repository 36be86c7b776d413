/*
 * A runnable that handles two cases by kind. Kind 0 gives a LongChartActivity's stitch view a new
 * bitmap list and rebuilds its children, doing nothing if stitchView is null. Any other kind flips
 * a text sticker through StickerTextView.flipSticker.
 */
package app.editor

import android.graphics.Bitmap
import com.jalvavio.view.LongChartActivity
import com.jalvavio.widget.StickerTextView
import com.jalvavio.widget.sticker.TextSticker

class ViewUpdateRunnable(private val target: Any, private val payload: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as LongChartActivity).stitchView?.apply {
                bitmaps = payload as List<Bitmap>
                removeAllViews()
                rebuildItems()
            }

            else -> StickerTextView.flipSticker(
                target as TextSticker,
                payload as StickerTextView
            )
        }
    }
}
